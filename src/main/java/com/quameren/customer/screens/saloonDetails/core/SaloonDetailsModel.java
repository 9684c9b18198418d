/*
 * Thin wrapper through which the presenter reaches the activity for context, preferences, the
 * search type and navigation. Every method delegates straight to the held activity, so the model
 * is only valid while that activity lives.
 */
package com.quameren.customer.screens.saloonDetails.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;

public class SaloonDetailsModel {

    /**
     * The activity is held strongly for the whole screen lifetime.
     */
    private SaloonDetailsActivity splashContext;

    public SaloonDetailsModel(SaloonDetailsActivity splashContext) {
        this.splashContext = splashContext;
    }

    public SaloonDetailsActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        // This reads the injected field directly, so it returns null if called before injection
        // has completed.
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
