/*
 * Builds a SaloonDetailsModel by passing the activity from ctxProvider into
 * SaloonDetailsModule.provideSplashModel. get resolves the activity on each call and rejects a
 * null model. proxyProvideSplashModel takes an activity directly and skips that check.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaloonDetailsModule_ProvideSplashModelFactory
    implements Factory<SaloonDetailsModel> {
  private final SaloonDetailsModule module;

  private final Provider<SaloonDetailsActivity> ctxProvider;

  public SaloonDetailsModule_ProvideSplashModelFactory(
      SaloonDetailsModule module, Provider<SaloonDetailsActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SaloonDetailsModel get() {
    // The component wraps this factory in DoubleCheck, so this runs once per component and a
    // single model is shared.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonDetailsModel> create(
      SaloonDetailsModule module, Provider<SaloonDetailsActivity> ctxProvider) {
    return new SaloonDetailsModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  public static SaloonDetailsModel proxyProvideSplashModel(
      SaloonDetailsModule instance, SaloonDetailsActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
