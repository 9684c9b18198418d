/*
 * Dagger factory handing out the SplashActivity held by a SplashModule. get calls provideContext
 * and throws a NullPointerException on null. create builds the factory that DaggerSplashComponent
 * wraps in DoubleCheck. proxyProvideContext calls the module without the check.
 */
package com.quameren.customer.screens.splash.dagger;

import com.quameren.customer.screens.splash.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideContextFactory implements Factory<SplashActivity> {
  private final SplashModule module;

  public SplashModule_ProvideContextFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivity> create(SplashModule module) {
    return new SplashModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SplashModule#provideContext()}. */
  public static SplashActivity proxyProvideContext(SplashModule instance) {
    return instance.provideContext();
  }
}
