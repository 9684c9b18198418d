/*
 * Produces a TopRatedModel by reading the activity from its provider and passing it to
 * TopRatedModule.provideSplashModel. create builds this factory, and proxyProvideSplashModel calls
 * the module directly.
 */
package com.quameren.customer.screens.topRated.dagger;

import com.quameren.customer.screens.topRated.TopRatedActivity;
import com.quameren.customer.screens.topRated.core.TopRatedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopRatedModule_ProvideSplashModelFactory implements Factory<TopRatedModel> {
  private final TopRatedModule module;

  private final Provider<TopRatedActivity> ctxProvider;

  public TopRatedModule_ProvideSplashModelFactory(
      TopRatedModule module, Provider<TopRatedActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TopRatedModel get() {
    // The activity provider is read on each call. A null model from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopRatedModel> create(
      TopRatedModule module, Provider<TopRatedActivity> ctxProvider) {
    return new TopRatedModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link TopRatedModule#provideSplashModel(TopRatedActivity)}. */
  public static TopRatedModel proxyProvideSplashModel(
      TopRatedModule instance, TopRatedActivity ctx) {
    // Skips the null check that get applies.
    return instance.provideSplashModel(ctx);
  }
}
