/*
 * Creates the screen's model from the activity held by a provider, through
 * FullImageModule.provideSplashModel, and rejects a null result. create builds the factory for the
 * component, and proxyProvideSplashModel skips the providers and calls the module with a given
 * activity.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullImageModule_ProvideSplashModelFactory
    implements Factory<FullImageModel> {
  private final FullImageModule module;

  private final Provider<FullImageActivity> ctxProvider;

  public FullImageModule_ProvideSplashModelFactory(
      FullImageModule module, Provider<FullImageActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FullImageModel get() {
    // Each get asks the module again, so any caching of the model comes from a wrapper such as
    // DoubleCheck, not from this factory.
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
      FullImageModule instance, FullImageActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
