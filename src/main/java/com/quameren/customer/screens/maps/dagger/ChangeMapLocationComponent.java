/*
 * Declares the map-location screen's dependency graph; it needs an AppComponent plus
 * ChangeMapLocationModule, and it fills an activity's injected fields.
 */
package com.quameren.customer.screens.maps.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ChangeMapLocationModule.class)
@ChangeMapLocationScope
public interface ChangeMapLocationComponent {

    void inject(ChangeMapLocationActivity changeMapLocationActivity);
}
