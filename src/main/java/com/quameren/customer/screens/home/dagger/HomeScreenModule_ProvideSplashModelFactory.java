/*
 * Creates a HomeScreenModel on each get call by taking the HomeActivity from its provider and
 * passing it to HomeScreenModule.provideSplashModel. The component wraps it in DoubleCheck, so one
 * model is shared.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.core.HomeScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideSplashModelFactory
    implements Factory<HomeScreenModel> {
  private final HomeScreenModule module;

  private final Provider<HomeActivity> ctxProvider;

  public HomeScreenModule_ProvideSplashModelFactory(HomeScreenModule module, Provider<HomeActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HomeScreenModel get() {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeScreenModel> create(HomeScreenModule module, Provider<HomeActivity> ctxProvider) {
    return new HomeScreenModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link HomeScreenModule#provideSplashModel(HomeActivity)}.
   */
  public static HomeScreenModel proxyProvideSplashModel(HomeScreenModule instance, HomeActivity context) {
    // Bypasses the provider and the null check by calling the module with a given activity.
    return instance.provideSplashModel(context);
  }
}
