/*
 * Produces TrendingDetailsView instances: each get() takes the screen from contextProvider, passes
 * it to TrendingDetailsModule.provideSplashView, and rejects a null result with a
 * NullPointerException. Construction only stores the module and the provider, so nothing is built
 * until get() runs. The component wraps this factory in DoubleCheck so that repeated lookups share
 * one view.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendingDetailsModule_ProvideSplashViewFactory
    implements Factory<TrendingDetailsView> {
  private final TrendingDetailsModule module;

  private final Provider<TrendingThisWeek> contextProvider;

  public TrendingDetailsModule_ProvideSplashViewFactory(
      TrendingDetailsModule module, Provider<TrendingThisWeek> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrendingDetailsView get() {
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrendingDetailsView> create(
      TrendingDetailsModule module, Provider<TrendingThisWeek> contextProvider) {
    return new TrendingDetailsModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link TrendingDetailsModule#provideSplashView(TrendingThisWeek)}. */
  public static TrendingDetailsView proxyProvideSplashView(
      TrendingDetailsModule instance, TrendingThisWeek context) {
    // Bypasses the provider and the null check, building a view from a screen the caller passes
    // in.
    return instance.provideSplashView(context);
  }
}
