/*
 * Produces TrendingDetailsModel instances: each get() takes the screen from ctxProvider and passes
 * it to TrendingDetailsModule.provideSplashModel. A null result from the module becomes a
 * NullPointerException with a fixed message. create() and the constructor only store references,
 * so no model exists until get() is called.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendingDetailsModule_ProvideSplashModelFactory
    implements Factory<TrendingDetailsModel> {
  private final TrendingDetailsModule module;

  private final Provider<TrendingThisWeek> ctxProvider;

  public TrendingDetailsModule_ProvideSplashModelFactory(
      TrendingDetailsModule module, Provider<TrendingThisWeek> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TrendingDetailsModel get() {
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrendingDetailsModel> create(
      TrendingDetailsModule module, Provider<TrendingThisWeek> ctxProvider) {
    return new TrendingDetailsModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link TrendingDetailsModule#provideSplashModel(TrendingThisWeek)}. */
  public static TrendingDetailsModel proxyProvideSplashModel(
      TrendingDetailsModule instance, TrendingThisWeek context) {
    // Skips the provider and the null check, calling the module with a screen the caller supplies.
    return instance.provideSplashModel(context);
  }
}
