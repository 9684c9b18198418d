/*
 * Builds a LanguageView by fetching the activity from its provider and passing it to
 * LanguageModule.provideSplashView, rejecting a null result.
 */
package com.quameren.customer.screens.Language.dagger;

import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.Language.core.LanguageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideSplashViewFactory implements Factory<LanguageView> {
  private final LanguageModule module;

  private final Provider<LanguageActivity> contextProvider;

  public LanguageModule_ProvideSplashViewFactory(
    LanguageModule module, Provider<LanguageActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageView get() {
    // Each call makes a new LanguageView, which sets the screen layout and binds it, so callers
    // needing a single view rely on the component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(
      module.provideSplashView(contextProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageView> create(
    LanguageModule module, Provider<LanguageActivity> contextProvider) {
    return new LanguageModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link LanguageModule#provideSplashView(LanguageActivity)}. */
  public static LanguageView proxyProvideSplashView(
    LanguageModule instance, LanguageActivity context) {
    // Calls the module directly with a given activity, with no provider or null check.
    return instance.provideSplashView(context);
  }
}
