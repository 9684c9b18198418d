/*
 * Wraps the OTP screen's activity so the presenter can read the phone number and preferences, and
 * finish the screen or navigate onward, without touching the activity's fields directly.
 */
package com.quameren.customer.screens.SignUpOtp.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.SignUpOtp.OtpActivity;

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

    public String getMobileNoumber() {
        return context.mobileNo;
    }

    public void finishActivity() {
        context.finish();
    }
    public void navigateToLocationScreen() {
        context.navigateToLocationScreen();

    }

}
