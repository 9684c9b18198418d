/*
 * Declares the location screen's injector, built from AppComponent and LocationModule, which fills
 * a LocationPermissionActivity's injected fields.
 */
package com.quameren.customer.screens.location.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.location.LocationPermissionActivity;

import dagger.Component;

@LocationScope
@Component(dependencies = {AppComponent.class},modules = {LocationModule.class})
public interface LocationComponent {
    void inject(LocationPermissionActivity splashActivity);
}
