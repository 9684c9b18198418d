/*
 * Wraps the activity so the presenter can read its injected preferences and intent values and
 * trigger finish or navigation without touching the activity directly.
 */
package com.quameren.customer.screens.Otp.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Otp.OtpActivity;

public class OtpModel {
    private OtpActivity context;

    public OtpModel(OtpActivity context) {
        this.context = context;
    }

    public OtpActivity getContext() {
        return context;
    }

    public AppPref getAppPref() {
        return context.appPref;
    }

    /**
     * Reads the field at call time, so it returns whatever onCreate stored, possibly null.
     */
    public String getMobileNoumber() {
        return context.mobileNo;
    }

    public String getFirstName() {
        return context.firstName;
    }

    public String getLastName() {
        return context.lastName;
    }

    public void finishActivity() {
        context.finish();
    }

    public void navigateToLocationScreen() {
        context.navigateToLocationScreen();
    }
}
