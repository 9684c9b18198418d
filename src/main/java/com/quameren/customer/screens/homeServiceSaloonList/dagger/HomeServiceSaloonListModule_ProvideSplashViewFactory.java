/*
 * Wraps the module's provideSplashView as a Factory: each get obtains the activity from
 * contextProvider and asks the module for a view built around it.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceSaloonListModule_ProvideSplashViewFactory
    implements Factory<HomeServiceSaloonListView> {
  private final HomeServiceSaloonListModule module;

  private final Provider<HomeServiceSaloonListActivity> contextProvider;

  public HomeServiceSaloonListModule_ProvideSplashViewFactory(
      HomeServiceSaloonListModule module, Provider<HomeServiceSaloonListActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeServiceSaloonListView get() {
    // A null view from the module throws NullPointerException with this message; the component
    // wraps this factory in DoubleCheck so it runs once per component.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceSaloonListView> create(
      HomeServiceSaloonListModule module, Provider<HomeServiceSaloonListActivity> contextProvider) {
    return new HomeServiceSaloonListModule_ProvideSplashViewFactory(module, contextProvider);
  }

  public static HomeServiceSaloonListView proxyProvideSplashView(
      HomeServiceSaloonListModule instance, HomeServiceSaloonListActivity context) {
    // Direct call for callers that already hold the module and activity; no provider or null check
    // is involved.
    return instance.provideSplashView(context);
  }
}
