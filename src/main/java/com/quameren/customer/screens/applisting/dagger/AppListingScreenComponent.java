/*
 * Dagger component for the listing screen. It takes schedulers from AppComponent and screen
 * objects from AppListingScreenModule, and fills an activity's injected fields.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.applisting.AppListingActivity;

import dagger.Component;

/**
 * Component class to communicate between modules and dependent classes.
 *
 */
@AppListingScreenScope
@Component(
        dependencies = AppComponent.class,
        modules = AppListingScreenModule.class
)
public interface AppListingScreenComponent {

    void inject(AppListingActivity activity);
}
