/*
 * Dagger component that injects a SplashActivity from SplashModule's bindings and takes shared
 * dependencies from AppComponent.
 */
package com.quameren.customer.screens.splash.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.splash.SplashActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {SplashModule.class})
public interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
