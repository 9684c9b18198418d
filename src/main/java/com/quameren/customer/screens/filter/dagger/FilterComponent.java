/*
 * Declares the filter screen's component, which depends on AppComponent for app-wide objects and
 * uses FilterModule; inject fills a FilterActivity.
 */
package com.quameren.customer.screens.filter.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.filter.FilterActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FilterModule.class)
public interface FilterComponent {
    void inject(FilterActivity activity);
}
