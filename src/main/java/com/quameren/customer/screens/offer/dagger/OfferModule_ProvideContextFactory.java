/*
 * Provides the offer activity held by OfferModule; get applies a null check while
 * proxyProvideContext returns the module's value unchecked.
 */
package com.quameren.customer.screens.offer.dagger;

import com.quameren.customer.screens.offer.OfferActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferModule_ProvideContextFactory implements Factory<OfferActivity> {
  private final OfferModule module;

  public OfferModule_ProvideContextFactory(OfferModule module) {
    this.module = module;
  }

  @Override
  public OfferActivity get() {
    // No caching: each request calls the module again.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferActivity> create(OfferModule module) {
    // The module is not null-checked here; a null one fails later inside get.
    return new OfferModule_ProvideContextFactory(module);
  }

  /** Proxies {@link OfferModule#provideContext()}. */
  public static OfferActivity proxyProvideContext(OfferModule instance) {
    return instance.provideContext();
  }
}
