/*
 * Turns OfferModule.provideSplashView into a Provider: get obtains the activity from
 * contextProvider, builds the view through the module and throws a NullPointerException if the
 * module returns null. The static proxy skips both the provider and the null check.
 */
package com.quameren.customer.screens.offer.dagger;

import com.quameren.customer.screens.offer.OfferActivity;
import com.quameren.customer.screens.offer.core.OfferView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferModule_ProvideSplashViewFactory implements Factory<OfferView> {
  private final OfferModule module;

  private final Provider<OfferActivity> contextProvider;

  public OfferModule_ProvideSplashViewFactory(OfferModule module, Provider<OfferActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferView get() {
    // contextProvider.get runs on every call, so whether the same activity comes back depends on
    // the provider passed to create.
    return Preconditions.checkNotNull(module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferView> create(OfferModule module, Provider<OfferActivity> contextProvider) {
    return new OfferModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Proxies {@link OfferModule#provideSplashView(OfferActivity)}.
   */
  public static OfferView proxyProvideSplashView(OfferModule instance, OfferActivity context) {
    return instance.provideSplashView(context);
  }
}
