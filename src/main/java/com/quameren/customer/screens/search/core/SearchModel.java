/*
 * Gives the presenter access to the hosting SearchActivity: its context, its injected preferences,
 * finishing it, and its two navigation methods, each delegated directly to the activity.
 */
package com.quameren.customer.screens.search.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.search.SearchActivity;

public class SearchModel {

    //context of activity
    private SearchActivity splashContext;

    //constructor to pass in context
    public SearchModel(SearchActivity splashContext) {
        this.splashContext = splashContext;
    }

    public SearchActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        // Reads the activity's injected field, so it yields null if called before injection has
        // run.
        return splashContext.appPref;
    }

    public void finishActivity() {
        splashContext.finish();
    }

    public void navigateToSaloonBook(String salonId) {
        splashContext.navigateToSaloonBook(salonId);
    }

    public void navigateToFilter() {
        splashContext.navigateToFilter();
    }
}
