/*
 * Declares the injector for LanguageActivity, built from LanguageModule and depending on
 * AppComponent for app-wide objects such as the context.
 */
package com.quameren.customer.screens.Language.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.Language.LanguageActivity;

import dagger.Component;

@Component(modules = {LanguageModule.class}, dependencies = AppComponent.class)
public interface LanguageComponent {
  void inject(LanguageActivity splashActivity);
}
