/*
 * Gives the presenter its one route to the location-permission activity. It returns the activity
 * and the activity's appPref field, and passes finish, allowPermission and
 * navigateToHomeFromDisallow straight through to the activity.
 */
package com.quameren.customer.screens.location.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.location.LocationPermissionActivity;

public class LocationModel {

    private LocationPermissionActivity splashContext;
 public LocationModel(LocationPermissionActivity splashContext) {
        this.splashContext = splashContext;
    }

    public LocationPermissionActivity getContext()
    {
        return splashContext;
    }
    public AppPref getAppPref() {

        return splashContext.appPref;
    }


    public void finishActivity() {
        splashContext.finish();
    }


    public void allowPermission() {
        splashContext.allowPermission();
    }

    public void navigateToHomeFromDisallow() {
        splashContext.navigateToHomeFromDisallow();
    }
}
