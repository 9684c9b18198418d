/*
 * Creates a HomeScreenView on each get call by taking the HomeActivity from its provider and
 * passing it to HomeScreenModule.provideSplashView. The component wraps it in DoubleCheck, so one
 * view is shared.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.core.HomeScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideSplashViewFactory
    implements Factory<HomeScreenView> {
  private final HomeScreenModule module;

  private final Provider<HomeActivity> contextProvider;

  public HomeScreenModule_ProvideSplashViewFactory(HomeScreenModule module, Provider<HomeActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenView get() {
    // Each call here would inflate a new layout; the component's caching is what keeps it to a
    // single view.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeScreenView> create(HomeScreenModule module, Provider<HomeActivity> contextProvider) {
    return new HomeScreenModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Proxies {@link HomeScreenModule#provideSplashView(HomeActivity)}.
   */
  public static HomeScreenView proxyProvideSplashView(HomeScreenModule instance, HomeActivity context) {
    // Calls the module directly with a given activity, without the provider or the null check.
    return instance.provideSplashView(context);
  }
}
