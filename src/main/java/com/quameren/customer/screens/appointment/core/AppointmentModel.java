/*
 * Gives the appointment presenter access to its activity: the activity itself as context, its
 * preference store and booked flag, and its finish and back-navigation actions. Each method reads
 * or calls straight through to the activity, so values reflect the activity's fields at the moment
 * of the call.
 */
package com.quameren.customer.screens.appointment.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.appointment.AppointmentActivity;

public class AppointmentModel {
    private AppointmentActivity activity;


    public AppointmentModel(AppointmentActivity activity)
    {
        this.activity=activity;
    }

    public AppointmentActivity getContext()
    {
        return this.activity;
    }

    public AppPref getAppPref() {

        return this.activity.appPref;
    }

    public void finishActivity() {

        this.activity.finish();
    }

    public boolean isBooked() {

        return  this.activity.isBooked;
    }

    public void navigateToBack() {

        this.activity.navigateToBack();
    }
}
