/*
 * Declares the home service screen's injector, which combines HomeServiceModule's bindings with
 * those exposed by AppComponent to fill HomeServiceActivity.
 */
package com.quameren.customer.screens.homeService.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.homeService.HomeServiceActivity;

import dagger.Component;

@Component(
  modules = {HomeServiceModule.class},
  dependencies = {AppComponent.class}
)
public interface HomeServiceComponent {
    void inject(HomeServiceActivity splashScreen);
}
