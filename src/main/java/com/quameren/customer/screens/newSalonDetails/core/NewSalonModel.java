/*
 * Gives the presenter reach into the screen's activity: each method either reads one field of the
 * held activity or forwards one call to it.
 */
package com.quameren.customer.screens.newSalonDetails.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;

public class NewSalonModel {

    /**
     * Set once at construction; every method below dereferences it, so a null activity fails on
     * the first call.
     */
    private NewSalonActivity activity;

    public NewSalonModel(NewSalonActivity context) {
        this.activity = context;
    }

    public NewSalonActivity getContext() {
        return activity;
    }

    public AppPref getAppPref() {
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

    public void navigateToSaloonBook(String salonID){
        activity.navigateToSaloonBook(salonID);

    }

    public void navigateToback(){
        activity.navigateToback();
    }
}
