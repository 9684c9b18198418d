/*
 * Thin facade the splash presenter uses to reach its activity. It hands out the activity itself,
 * the activity's appPref field and a network-availability Observable built by StaticUtils, and it
 * forwards navigation to the activity's navigateToMainScreen.
 */
package com.quameren.customer.screens.splash.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.splash.SplashActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;

public class SplashModel {
    private SplashActivity splashContext;

    public SplashModel(SplashActivity splashContext) {
        this.splashContext = splashContext;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(splashContext);
    }

    public SplashActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public void navigateToMainScreen() {
        splashContext.navigateToMainScreen();
    }
}
