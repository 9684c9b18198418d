/*
 * Factory Dagger calls to obtain a SplashView. get asks the provider for the SplashActivity,
 * passes it to SplashModule.provideSplashView, and fails with the given message if the module
 * returns null. create builds the factory, and the static proxy calls the module directly with an
 * activity already in hand.
 */
package com.quameren.customer.screens.splash.dagger;

import com.quameren.customer.screens.splash.SplashActivity;
import com.quameren.customer.screens.splash.core.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewFactory
    implements Factory<SplashView> {
  private final SplashModule module;

  private final Provider<SplashActivity> contextProvider;

  public SplashModule_ProvideSplashViewFactory(SplashModule module,
      Provider<SplashActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashView get() {
    // Each get runs the SplashView constructor, which calls StaticUtils.setScreenView with the
    // splash layout and binds ButterKnife to it.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashView> create(SplashModule module,
      Provider<SplashActivity> contextProvider) {
    return new SplashModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Proxies {@link SplashModule#provideSplashView(SplashActivity)}.
   */
  public static SplashView proxyProvideSplashView(SplashModule instance,
      SplashActivity context) {
    return instance.provideSplashView(context);
  }
}
