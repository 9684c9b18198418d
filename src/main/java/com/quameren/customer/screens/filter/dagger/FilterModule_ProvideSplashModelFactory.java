/*
 * Adapts FilterModule.provideSplashModel to the provider interface: each get takes the activity
 * from ctxProvider and passes it to the module.
 */
package com.quameren.customer.screens.filter.dagger;

import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.filter.core.FilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvideSplashModelFactory implements Factory<FilterModel> {
  private final FilterModule module;

  private final Provider<FilterActivity> ctxProvider;

  public FilterModule_ProvideSplashModelFactory(
      FilterModule module, Provider<FilterActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FilterModel get() {
    // A null model from the module throws NullPointerException here instead of reaching the
    // injected fields.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterModel> create(
      FilterModule module, Provider<FilterActivity> ctxProvider) {
    return new FilterModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Calls the module with the given activity, without a provider or a null check.
   */
  public static FilterModel proxyProvideSplashModel(FilterModule instance, FilterActivity context) {
    return instance.provideSplashModel(context);
  }
}
