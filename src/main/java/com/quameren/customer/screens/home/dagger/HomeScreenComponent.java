/*
 * Declares the home screen component, built from HomeScreenModule and dependent on AppComponent,
 * whose one job is injecting a HomeActivity.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.home.HomeActivity;

import dagger.Component;

@Component(
    modules = { HomeScreenModule.class },
    dependencies = { AppComponent.class }
)
public interface HomeScreenComponent {
    void inject(HomeActivity activity);
}
