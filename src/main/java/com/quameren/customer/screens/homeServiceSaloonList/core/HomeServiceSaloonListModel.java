/*
 * Thin facade that the presenter uses instead of the activity itself: it exposes the activity as
 * context, its injected AppPref and the search-type extra, and forwards finish and navigation
 * calls to it.
 */
package com.quameren.customer.screens.homeServiceSaloonList.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;

public class HomeServiceSaloonListModel {
    private HomeServiceSaloonListActivity activity;

    public HomeServiceSaloonListModel(HomeServiceSaloonListActivity activity) {
        this.activity = activity;
    }

    public HomeServiceSaloonListActivity getContext() {
        return activity;
    }

    public AppPref getAppPref() {
        // Read at call time, so it returns null if called before the activity has been injected.
        return activity.appPref;
    }

    public int getSaloonDetailsType() {
        return activity.saloon_Details_Type;
    }

    public void finishActivity() {
        activity.finish();
    }

    public void navigateToFilter() {
        activity.navigateToFilter();
    }

    public void navigateToSaloonBook(String salonId) {
        activity.navigateToSaloonBook(salonId);
    }

    public void navigateToback() {
        activity.navigateToback();
    }
}
