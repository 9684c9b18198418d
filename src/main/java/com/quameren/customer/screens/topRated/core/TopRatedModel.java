/*
 * Thin facade that gives the presenter access to the activity: its context, its injected
 * preferences, its search type and its navigation, each call forwarded to the wrapped activity.
 */
package com.quameren.customer.screens.topRated.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.topRated.TopRatedActivity;

public class TopRatedModel {
    private TopRatedActivity splashContext;

    public TopRatedModel(TopRatedActivity splashContext) {
        this.splashContext = splashContext;
    }

    public TopRatedActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        // Returns the activity's injected field, which is null if it is read before injection has
        // run.
        return splashContext.appPref;
    }

    public int getSaloonDetailsType() {
        return splashContext.saloon_Details_Type;
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public void navigateToFilter() {
        splashContext.navigateToFilter();
    }

    public void navigateToSaloonBook(String salonId) {
        splashContext.navigateToSaloonBook(salonId);
    }

    public void navigateToback() {
        splashContext.navigateToback();
    }
}
