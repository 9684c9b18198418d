/*
 * Thin wrapper around the listing activity. The presenter uses it to reach the activity, open a
 * package's detail screen and close the screen. It holds no other state.
 */
package com.quameren.customer.screens.applisting.core;

import com.quameren.customer.screens.applisting.AppListingActivity;

public class AppListingScreenModel {

    private AppListingActivity context;

    public AppListingScreenModel(AppListingActivity context){
        this.context = context;
    }

    public AppListingActivity getContext(){
        return context;
    }

    void navigateToDetailScreen(String packageName) {
        context.navigateToDetailScreen(packageName);

    }

    void finishActivity() {

        context.finish();
    }
}
