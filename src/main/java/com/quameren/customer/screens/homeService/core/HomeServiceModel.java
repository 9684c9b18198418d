/*
 * Wraps the HomeServiceActivity so the presenter can reach it, read the AppPref injected into its
 * appPref field, and finish the screen.
 */
package com.quameren.customer.screens.homeService.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.homeService.HomeServiceActivity;

public class HomeServiceModel {

    private HomeServiceActivity splashContext;

    public HomeServiceModel(HomeServiceActivity splashContext) {
        this.splashContext = splashContext;
    }

    public HomeServiceActivity getContext() {
        return splashContext;
    }


    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public void finishActivity() {
        splashContext.finish();
    }
}
