/*
 * Turns FullImageModule.provideSplashModel into a Provider: each get reads the activity from
 * ctxProvider and builds a model through the module, throwing if the module returns null.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import com.quameren.customer.screens.fullScreenImage.FullImageActivity;
import com.quameren.customer.screens.fullScreenImage.core.FullImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullImageModule_ProvideSplashModelFactory implements Factory<FullImageModel> {
  private final FullImageModule module;

  private final Provider<FullImageActivity> ctxProvider;

  public FullImageModule_ProvideSplashModelFactory(
      FullImageModule module, Provider<FullImageActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FullImageModel get() {
    // No caching here; the component wraps this factory in DoubleCheck to get one model per
    // component.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImageModel> create(
      FullImageModule module, Provider<FullImageActivity> ctxProvider) {
    return new FullImageModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link FullImageModule#provideSplashModel(FullImageActivity)}. */
  public static FullImageModel proxyProvideSplashModel(
      FullImageModule instance, FullImageActivity fullImageActivity) {
    // Direct call with no provider lookup and no null check.
    return instance.provideSplashModel(fullImageActivity);
  }
}
