/*
 * Gives the edit-appointment presenter access to its activity: the activity itself, its appPref
 * and isBooked fields, finishing it, and its navigateToBack. Every call reads the activity at call
 * time, so appPref is null until injection has filled it.
 */
package com.quameren.customer.screens.appointmentedit.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;

public class AppointmentModel {

    private AppointmentEditActivity splashContext;

    public AppointmentModel(AppointmentEditActivity aContext) {
        this.splashContext = aContext;
    }

    public AppointmentEditActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public boolean isBooked() {
        return splashContext.isBooked;

    }

    public void navigateToBack() {
        splashContext.navigateToBack();
    }
}
