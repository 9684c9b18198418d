/*
 * Wraps the settings activity so the presenter can reach it and ask it to navigate or close.
 */
package com.quameren.customer.screens.setting.core;

import com.quameren.customer.screens.setting.SettingActivity;

public class SettingScreenModel {
    private SettingActivity context;

    public SettingScreenModel(SettingActivity context) {
        this.context = context;
    }

    public SettingActivity getContext() {
        return context;
    }

    void navigateAppListingScreen() {
        context.navigateToAppListingScreen();
    }

    /**
     * The presenter calls this when the toolbar home event arrives, which ends the screen.
     */
    void finishActivity() {
        context.finish();
    }
}
