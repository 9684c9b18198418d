/*
 * Gives the presenter access to the filter activity, the preferences injected into it, and a way
 * to finish it.
 */
package com.quameren.customer.screens.filter.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.filter.FilterActivity;

public class FilterModel {

    private FilterActivity splashContext;

    public FilterModel(FilterActivity splashContext) {
        this.splashContext = splashContext;
    }

    public FilterActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        // Reads the field at call time, so it is null if called before the activity has been
        // injected.
        return splashContext.appPref;
    }

    public void finishActivity() {
        splashContext.finish();
    }
}
