/*
 * Declares the salon details injector, which takes app-wide objects from AppComponent and screen
 * objects from SaloonDetailsModule.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {SaloonDetailsModule.class})
public interface SaloonDetailsComponent {
    void inject(SaloonDetailsActivity splashActivity);
}
