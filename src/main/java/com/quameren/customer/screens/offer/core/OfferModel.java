/*
 * Gives the presenter what it needs from OfferActivity: the activity itself, its injected
 * preferences and the search type read from the intent. It also forwards finish and navigation
 * calls to the activity.
 */
package com.quameren.customer.screens.offer.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.offer.OfferActivity;

public class OfferModel {

    private OfferActivity context;

    public OfferModel(OfferActivity context) {
        this.context = context;
    }

    public OfferActivity getContext() {
        return context;
    }

    public AppPref getAppPref() {
        // This stays null until Dagger has injected the activity.
        return context.appPref;
    }

    public int getSaloonDetailsType() {

        return context.saloon_Details_Type;
    }

    public void finishActivity(){
        context.finish();
    }

    public void navigateToFilter() {
        context.navigateToFilter();
    }

    public void navigateToSaloonBook(String salonId){
        context.navigateToSaloonBook(salonId);
    }


    public void navigateToback(){
        context.navigateToback();
    }



}
