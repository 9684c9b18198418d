/*
 * Wraps the screen's activity so the presenter can trigger navigation and read its AppPref; each
 * navigate call is handed straight to the activity, and the context and preferences are read from
 * it on every call.
 */
package com.quameren.customer.screens.UserInteractionScreen.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;

public class UserInteractionModel {
    private UserInteractionActivity splashContext;

    public UserInteractionModel(UserInteractionActivity splashContext) {
        this.splashContext = splashContext;
    }

    public UserInteractionActivity getContext() {
        return splashContext;
    }
    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public void navigateToLoginScreen() {
        splashContext.navigateToLoginScreen();
    }

    public void navigatetLoginSereen() {
    }

    public void navigateToSignUpScreen() {
        splashContext.navigateToSignUpScreen();
    }
}
