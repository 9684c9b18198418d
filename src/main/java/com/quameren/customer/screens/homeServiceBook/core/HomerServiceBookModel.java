/*
 * Gives the presenter access to the hosting activity: its context, injected preferences, booked
 * flag, finishing and back navigation. Each getter reads the activity's field at call time instead
 * of keeping a copy.
 */
package com.quameren.customer.screens.homeServiceBook.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;

public class HomerServiceBookModel {

    private HomeServiceBookActivity activity;

    public HomerServiceBookModel(HomeServiceBookActivity context) {
        this.activity = context;
    }

    public HomeServiceBookActivity getContext() {
        return activity;
    }

    public AppPref getAppPref() {
        // Returns null if called before the activity has been injected.
        return activity.appPref;
    }

    public void finishActivity() {
        activity.finish();
    }

    public boolean isBooked() {
        return activity.isBooked;
    }

    public void navigateToBack() {
        activity.navigateToBack();
    }

}
