/*
 * Lets the presenter reach the activity without holding it directly. It exposes the activity's
 * preferences, a network-availability observable, and the activity itself as a context. The
 * permission and navigation methods each forward their arguments unchanged to the held activity.
 */
package com.quameren.customer.screens.maps.core;

import com.quameren.customer.ApiModel.CheckLocationHomeSevice.HomeServiceAvailability;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;

public class ChangeMapLocationModel {

    private ChangeMapLocationActivity activity;


    public ChangeMapLocationModel(ChangeMapLocationActivity activity) {
        this.activity = activity;
    }

    public AppPref getAppPref() {
        return activity.appPref;
    }

    Observable<Boolean> isNetworkAvailable() {
        return StaticUtils.isNetworkAvailableObservable(activity);
    }

    public ChangeMapLocationActivity getContext() {
        return activity;
    }

    public void finishActivity() {
        // Uses onBackPressed rather than finish, so any back handling the activity defines also
        // runs here.
        activity.onBackPressed();
    }

    public void allowPermission() {
        activity.allowPermission();
    }

    public void navigateToBack() {
        activity.navigateToBack();
    }

    public void navigateToHomeService(HomeServiceAvailability homeServiceAvailability,double pinLatitude,double pinLongitude) {
        activity.navigateToHomeService(homeServiceAvailability,pinLatitude,pinLongitude);
    }

    public void navigateToHomeServicebook(double lat, double lang) {
        activity.navigateToHomeServicebook(lat,lang);
    }

}
