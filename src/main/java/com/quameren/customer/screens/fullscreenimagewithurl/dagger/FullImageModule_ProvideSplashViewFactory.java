/*
 * Creates the screen's view from the activity supplied by a provider, through
 * FullImageModule.provideSplashView, and turns a null result into an exception. create returns a
 * new factory for the component to wrap, and proxyProvideSplashView calls the module directly with
 * an activity already at hand.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullImageModule_ProvideSplashViewFactory
    implements Factory<FullImageView> {
  private final FullImageModule module;

  private final Provider<FullImageActivity> contextProvider;

  public FullImageModule_ProvideSplashViewFactory(
      FullImageModule module, Provider<FullImageActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FullImageView get() {
    // Nothing is cached here: every get calls the module and builds a new view unless a wrapper
    // such as DoubleCheck keeps the first one.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImageView> create(
      FullImageModule module, Provider<FullImageActivity> contextProvider) {
    return new FullImageModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link FullImageModule#provideSplashView(FullImageActivity)}. */
  public static FullImageView proxyProvideSplashView(
      FullImageModule instance, FullImageActivity ctx) {
    return instance.provideSplashView(ctx);
  }
}
