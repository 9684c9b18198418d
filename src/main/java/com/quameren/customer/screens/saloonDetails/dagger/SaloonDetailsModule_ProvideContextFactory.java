/*
 * Dagger factory that supplies the SaloonDetailsActivity held by a SaloonDetailsModule. get calls
 * the module's provideContext on each request and throws a NullPointerException with a fixed
 * message if it returns null. create wraps a module in a new factory. proxyProvideContext calls
 * the module directly, without the null check.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaloonDetailsModule_ProvideContextFactory implements Factory<SaloonDetailsActivity> {
  private final SaloonDetailsModule module;

  public SaloonDetailsModule_ProvideContextFactory(SaloonDetailsModule module) {
    this.module = module;
  }

  @Override
  public SaloonDetailsActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonDetailsActivity> create(SaloonDetailsModule module) {
    return new SaloonDetailsModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SaloonDetailsModule#provideContext()}. */
  public static SaloonDetailsActivity proxyProvideContext(SaloonDetailsModule instance) {
    return instance.provideContext();
  }
}
