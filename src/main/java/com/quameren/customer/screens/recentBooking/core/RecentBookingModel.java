/*
 * Acts as a thin bridge from the presenter to the activity: it keeps the activity reference and
 * forwards reads of its preferences and search type, plus requests to finish, open the filter or
 * open a salon booking.
 */
package com.quameren.customer.screens.recentBooking.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity;

public class RecentBookingModel {
    private RecentBookingActivity splashContext;

    public RecentBookingModel(RecentBookingActivity splashContext) {
        this.splashContext = splashContext;
    }

    public RecentBookingActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        // Read on each call, so it returns the injected value only once injection has run.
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
}
