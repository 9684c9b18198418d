/*
 * Factory Dagger calls to obtain a SplashModel. get asks the provider for the SplashActivity,
 * hands it to SplashModule.provideSplashModel, and fails with the given message if the module
 * returns null. create builds the factory, and the static proxy bypasses the providers.
 */
package com.quameren.customer.screens.splash.dagger;

import com.quameren.customer.screens.splash.SplashActivity;
import com.quameren.customer.screens.splash.core.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory
    implements Factory<SplashModel> {
  private final SplashModule module;

  private final Provider<SplashActivity> ctxProvider;

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module, Provider<SplashActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SplashModel get() {
    // Each get builds a new SplashModel, because provideSplashModel constructs one with new.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashModel> create(
      SplashModule module, Provider<SplashActivity> ctxProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link SplashModule#provideSplashModel(SplashActivity)}.
   */
  public static SplashModel proxyProvideSplashModel(SplashModule instance,
      SplashActivity context) {
    return instance.provideSplashModel(context);
  }
}
