/*
 * Resolves FilterActivity for Dagger from a FilterModule: the factory stores the module it was
 * created with and calls provideContext on every get.
 */
package com.quameren.customer.screens.filter.dagger;

import com.quameren.customer.screens.filter.FilterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideContextFactory implements Factory<FilterActivity> {
  private final FilterModule module;

  public FilterModule_ProvideContextFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public FilterActivity get() {
    // A null context is not passed on; checkNotNull raises NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterActivity> create(FilterModule module) {
    return new FilterModule_ProvideContextFactory(module);
  }

  /** Proxies {@link FilterModule#provideContext()}. */
  public static FilterActivity proxyProvideContext(FilterModule instance) {
    return instance.provideContext();
  }
}
