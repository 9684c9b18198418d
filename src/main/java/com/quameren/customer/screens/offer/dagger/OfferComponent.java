/*
 * Declares the injector for OfferActivity, built from OfferModule, with AppComponent as a
 * dependency supplying app-wide objects such as the application context.
 */
package com.quameren.customer.screens.offer.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.offer.OfferActivity;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = {OfferModule.class}
)
public interface OfferComponent {
    void inject(OfferActivity splashActivity);
}
