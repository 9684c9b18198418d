/*
 * Declares the component that injects a TopRatedActivity. It is built from TopRatedModule and
 * needs an AppComponent for app-wide objects such as the context.
 */
package com.quameren.customer.screens.topRated.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.topRated.TopRatedActivity;

import dagger.Component;

@Component(modules = TopRatedModule.class, dependencies = AppComponent.class)

public interface TopRatedComponent {
    void inject(TopRatedActivity activity);
}
