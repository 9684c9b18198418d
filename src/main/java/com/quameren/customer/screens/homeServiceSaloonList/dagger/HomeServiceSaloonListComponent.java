/*
 * Declares the injection entry point, built from the screen module plus AppComponent, whose
 * getAppContext supplies the Context used for AppPref.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;

import dagger.Component;

@Component(
    dependencies = {AppComponent.class},
    modules = {HomeServiceSaloonListModule.class})

public interface HomeServiceSaloonListComponent {
    void inject(HomeServiceSaloonListActivity homeServiceSaloonListActivity);
}
