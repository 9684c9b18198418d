/*
 * Turns FullImageModule.provideSplashView into a Provider: each get takes the activity from
 * contextProvider and asks the module for a view, rejecting a null result.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import com.quameren.customer.screens.fullScreenImage.FullImageActivity;
import com.quameren.customer.screens.fullScreenImage.core.FullImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullImageModule_ProvideSplashViewFactory implements Factory<FullImageView> {
  private final FullImageModule module;

  private final Provider<FullImageActivity> contextProvider;

  public FullImageModule_ProvideSplashViewFactory(
      FullImageModule module, Provider<FullImageActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FullImageView get() {
    // Every call builds a new FullImageView, which reruns setScreenView and ButterKnife binding,
    // so the component caches this factory through DoubleCheck.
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
      FullImageModule instance, FullImageActivity context) {
    // Bypasses contextProvider and the null check.
    return instance.provideSplashView(context);
  }
}
