/*
 * Adapts FilterModule.provideSplashView to the provider interface: each get fetches the activity
 * from contextProvider and asks the module for a FilterView built on it.
 */
package com.quameren.customer.screens.filter.dagger;

import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.filter.core.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvideSplashViewFactory implements Factory<FilterView> {
  private final FilterModule module;

  private final Provider<FilterActivity> contextProvider;

  public FilterModule_ProvideSplashViewFactory(
      FilterModule module, Provider<FilterActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterView get() {
    // Rejects a null view from the module with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterView> create(
      FilterModule module, Provider<FilterActivity> contextProvider) {
    return new FilterModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Direct call for callers that already hold the activity; the result is returned unchecked.
   */
  public static FilterView proxyProvideSplashView(FilterModule instance, FilterActivity context) {
    return instance.provideSplashView(context);
  }
}
