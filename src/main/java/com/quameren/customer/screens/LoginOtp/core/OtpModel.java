/*
 * Gives the presenter access to the OTP activity: its preferences, the mobile number taken from
 * the launch intent, and actions to finish the screen or move on to the location screen. Each of
 * these delegates straight to the wrapped activity.
 */
package com.quameren.customer.screens.LoginOtp.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.LoginOtp.OtpActivity;

public class OtpModel {

    private OtpActivity splashContext;

    public OtpModel(OtpActivity splashContext) {
        this.splashContext = splashContext;
    }

    public OtpActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public String getMobileNoumber() {
        return splashContext.mobileNo;
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public void navigateToLocationScreen() {
        splashContext.navigateToLocationScreen();
    }
}
