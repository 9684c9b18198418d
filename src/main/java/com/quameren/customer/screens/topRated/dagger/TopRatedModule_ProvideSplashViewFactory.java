/*
 * Produces a TopRatedView by reading the activity from its provider and passing it to
 * TopRatedModule.provideSplashView. create builds this factory, and proxyProvideSplashView calls
 * the module directly.
 */
package com.quameren.customer.screens.topRated.dagger;

import com.quameren.customer.screens.topRated.TopRatedActivity;
import com.quameren.customer.screens.topRated.core.TopRatedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopRatedModule_ProvideSplashViewFactory implements Factory<TopRatedView> {
  private final TopRatedModule module;

  private final Provider<TopRatedActivity> contextProvider;

  public TopRatedModule_ProvideSplashViewFactory(
      TopRatedModule module, Provider<TopRatedActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopRatedView get() {
    // The activity provider is read on each call. A null view from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopRatedView> create(
      TopRatedModule module, Provider<TopRatedActivity> contextProvider) {
    return new TopRatedModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link TopRatedModule#provideSplashView(TopRatedActivity)}. */
  public static TopRatedView proxyProvideSplashView(
      TopRatedModule instance, TopRatedActivity context) {
    // Skips the null check that get applies.
    return instance.provideSplashView(context);
  }
}
