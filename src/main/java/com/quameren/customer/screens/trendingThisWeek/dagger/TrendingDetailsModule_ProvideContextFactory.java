/*
 * Dagger factory that supplies the TrendingThisWeek activity held by a TrendingDetailsModule. get
 * calls provideContext on every request and fails with a NullPointerException and a fixed message
 * when the result is null. create wraps a module in a new factory. proxyProvideContext calls the
 * module directly, skipping that check.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendingDetailsModule_ProvideContextFactory implements Factory<TrendingThisWeek> {
  private final TrendingDetailsModule module;

  public TrendingDetailsModule_ProvideContextFactory(TrendingDetailsModule module) {
    this.module = module;
  }

  @Override
  public TrendingThisWeek get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrendingThisWeek> create(TrendingDetailsModule module) {
    return new TrendingDetailsModule_ProvideContextFactory(module);
  }

  /** Proxies {@link TrendingDetailsModule#provideContext()}. */
  public static TrendingThisWeek proxyProvideContext(TrendingDetailsModule instance) {
    return instance.provideContext();
  }
}
