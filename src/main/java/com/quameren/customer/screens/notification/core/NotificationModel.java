/*
 * Wraps the activity for the presenter, exposing it as a context, its injected preferences and a
 * way to close the screen.
 */
package com.quameren.customer.screens.notification.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.notification.NotificationActivity;

public class NotificationModel {
    private NotificationActivity splashContext;

    public NotificationModel(NotificationActivity splashActivity) {
        this.splashContext = splashActivity;
    }

    public NotificationActivity getContext() {
        return splashContext;
    }
    public AppPref getAppPref(){
        // Reads the activity's injected field, so this returns null until the activity has been
        // injected.
        return splashContext.appPref ;
    }

    public void finishActivity() {
        splashContext.finish();
    }

}
