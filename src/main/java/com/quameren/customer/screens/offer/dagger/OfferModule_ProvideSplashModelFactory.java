/*
 * Turns OfferModule.provideSplashModel into a Provider: get obtains the activity from ctxProvider,
 * builds the model through the module and throws a NullPointerException if the module returns
 * null. The static proxy skips both the provider and the null check.
 */
package com.quameren.customer.screens.offer.dagger;

import com.quameren.customer.screens.offer.OfferActivity;
import com.quameren.customer.screens.offer.core.OfferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferModule_ProvideSplashModelFactory implements Factory<OfferModel> {
  private final OfferModule module;

  private final Provider<OfferActivity> ctxProvider;

  public OfferModule_ProvideSplashModelFactory(OfferModule module, Provider<OfferActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OfferModel get() {
    // ctxProvider.get runs on every call, so whether the same activity comes back depends on the
    // provider passed to create.
    return Preconditions.checkNotNull(module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferModel> create(OfferModule module, Provider<OfferActivity> ctxProvider) {
    return new OfferModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link OfferModule#provideSplashModel(OfferActivity)}.
   */
  public static OfferModel proxyProvideSplashModel(OfferModule instance, OfferActivity context) {
    return instance.provideSplashModel(context);
  }
}
