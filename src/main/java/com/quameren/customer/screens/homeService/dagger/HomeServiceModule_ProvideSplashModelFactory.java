/*
 * Produces a HomeServiceModel by passing the activity from ctxProvider to
 * HomeServiceModule.provideSplashModel, and throws NullPointerException if the module returns
 * null. proxyProvideSplashModel makes the same module call without the provider or the null check.
 */
package com.quameren.customer.screens.homeService.dagger;

import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.screens.homeService.core.HomeServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceModule_ProvideSplashModelFactory
    implements Factory<HomeServiceModel> {
  private final HomeServiceModule module;

  private final Provider<HomeServiceActivity> ctxProvider;

  public HomeServiceModule_ProvideSplashModelFactory(
      HomeServiceModule module, Provider<HomeServiceActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HomeServiceModel get() {
    // ctxProvider is read on every get, so the model is built for whichever activity that provider
    // currently supplies.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceModel> create(
      HomeServiceModule module, Provider<HomeServiceActivity> ctxProvider) {
    return new HomeServiceModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link HomeServiceModule#provideSplashModel(HomeServiceActivity)}. */
  public static HomeServiceModel proxyProvideSplashModel(
      HomeServiceModule instance, HomeServiceActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
