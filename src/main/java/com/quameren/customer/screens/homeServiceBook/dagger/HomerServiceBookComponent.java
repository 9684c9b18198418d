/*
 * Declares the component that injects HomeServiceBookActivity, using HomerServiceBookModule and
 * the AppComponent it depends on, under HomerServiceBookScope.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;

import dagger.Component;

@HomerServiceBookScope
@Component(
        dependencies = AppComponent.class,
        modules = HomerServiceBookModule.class
)
public interface HomerServiceBookComponent {
    void inject(HomeServiceBookActivity homeServiceBookActivity);
}
