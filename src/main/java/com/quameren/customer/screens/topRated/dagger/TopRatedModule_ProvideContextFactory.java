/*
 * Dagger factory for the TopRatedActivity kept by a TopRatedModule. get asks the module's
 * provideContext each time and throws a NullPointerException with a fixed message if it gets null
 * back. create wraps a module. proxyProvideContext calls the module with no null check.
 */
package com.quameren.customer.screens.topRated.dagger;

import com.quameren.customer.screens.topRated.TopRatedActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopRatedModule_ProvideContextFactory implements Factory<TopRatedActivity> {
  private final TopRatedModule module;

  public TopRatedModule_ProvideContextFactory(TopRatedModule module) {
    this.module = module;
  }

  @Override
  public TopRatedActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopRatedActivity> create(TopRatedModule module) {
    return new TopRatedModule_ProvideContextFactory(module);
  }

  /** Proxies {@link TopRatedModule#provideContext()}. */
  public static TopRatedActivity proxyProvideContext(TopRatedModule instance) {
    return instance.provideContext();
  }
}
