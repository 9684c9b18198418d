/*
 * Gives the presenter access to the login activity: it keeps the activity passed at construction
 * and forwards finishing, navigation and preference lookup to it.
 */
package com.quameren.customer.screens.login.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.login.LoginActivity;

public class LoginModel {

    private LoginActivity splashContext;

    public LoginModel(LoginActivity splashContext) {
        this.splashContext = splashContext;
    }

    public LoginActivity getContext() {
        return this.splashContext;
    }

    public AppPref getAppPref()
    {
        // Reads the activity's injected field, so it returns null if called before the activity
        // has been injected.
        return getContext().appPref;
    }

    public void finishActivity()
    {
        getContext().finish();
    }

    public void navigateToOtpScreen(String mobileNo)
    {
        getContext().navigateToOtpScreen(mobileNo);
    }

    public void navigateToSignUpScreen()
    {
        getContext().navigateToSingupScreen();
    }
}
