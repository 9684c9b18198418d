/*
 * Declares the trending screen's injector, which takes the app context from AppComponent and the
 * screen objects from TrendingDetailsModule.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;

import dagger.Component;

@Component(
  dependencies = {AppComponent.class},
  modules = {TrendingDetailsModule.class}
)
public interface TrendingComponent {

    void inject(TrendingThisWeek mainActivity);
}
