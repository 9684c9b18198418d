/*
 * Adapts ChangeMapLocationModule.provideSplashModel to a Provider of ChangeMapLocationModel. Each
 * get() fetches the activity from ctxProvider and asks the module to build the model around it.
 */
package com.quameren.customer.screens.maps.dagger;

import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.maps.core.ChangeMapLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMapLocationModule_ProvideSplashModelFactory implements Factory<ChangeMapLocationModel> {
  private final ChangeMapLocationModule module;

  private final Provider<ChangeMapLocationActivity> ctxProvider;

  public ChangeMapLocationModule_ProvideSplashModelFactory(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ChangeMapLocationModel get() {
    // A null model from the module raises NullPointerException here, so it never reaches the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationModel> create(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> ctxProvider) {
    // The component passes the DoubleCheck-wrapped activity provider here, so every model is built
    // around the same activity.
    return new ChangeMapLocationModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link ChangeMapLocationModule#provideSplashModel(ChangeMapLocationActivity)}. */
  public static ChangeMapLocationModel proxyProvideSplashModel(
      ChangeMapLocationModule instance, ChangeMapLocationActivity context) {
    // Returns whatever the module yields, without a provider lookup or a null check.
    return instance.provideSplashModel(context);
  }
}
