/*
 * Produces a HomeServiceView by passing the activity from contextProvider to
 * HomeServiceModule.provideSplashView, and throws if the module returns null.
 * proxyProvideSplashView makes the same call with an activity given directly, skipping both the
 * provider and the check.
 */
package com.quameren.customer.screens.homeService.dagger;

import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.screens.homeService.core.HomeServiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceModule_ProvideSplashViewFactory
    implements Factory<HomeServiceView> {
  private final HomeServiceModule module;

  private final Provider<HomeServiceActivity> contextProvider;

  public HomeServiceModule_ProvideSplashViewFactory(
      HomeServiceModule module, Provider<HomeServiceActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeServiceView get() {
    // Unless a caching provider wraps this factory, each get inflates and binds a fresh copy of
    // the screen layout through the HomeServiceView constructor.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceView> create(
      HomeServiceModule module, Provider<HomeServiceActivity> contextProvider) {
    return new HomeServiceModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link HomeServiceModule#provideSplashView(HomeServiceActivity)}. */
  public static HomeServiceView proxyProvideSplashView(
      HomeServiceModule instance, HomeServiceActivity context) {
    return instance.provideSplashView(context);
  }
}
