/*
 * Gives the presenter a narrow handle on the owning SignUpActivity. Context, preferences,
 * finishing and the two navigation calls all forward to that activity.
 */
package com.quameren.customer.screens.signup.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.signup.SignUpActivity;

public class SignUpModel {
    private SignUpActivity splashContext;

    public SignUpModel(SignUpActivity splashContext) {
        this.splashContext = splashContext;
    }

    public SignUpActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        // Reads the activity's injected field, so this returns null until injection has run.
        return splashContext.appPref;
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public void navigateToOtpScreen(String mobile_no) {
        splashContext.navigateToOtpScreen(mobile_no);
    }

    public void navigateToLoginScreen() {
        splashContext.navigateToLoginScreen();
    }
}
