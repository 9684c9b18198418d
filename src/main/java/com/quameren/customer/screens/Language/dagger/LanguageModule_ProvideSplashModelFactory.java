/*
 * Builds a LanguageModel by taking the activity from its provider and passing it to
 * LanguageModule.provideSplashModel, with a null result rejected.
 */
package com.quameren.customer.screens.Language.dagger;

import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.Language.core.LanguageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideSplashModelFactory
    implements Factory<LanguageModel> {
  private final LanguageModule module;

  private final Provider<LanguageActivity> ctxProvider;

  public LanguageModule_ProvideSplashModelFactory(
      LanguageModule module, Provider<LanguageActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LanguageModel get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageModel> create(
      LanguageModule module, Provider<LanguageActivity> ctxProvider) {
    // Stores the module and provider only; the activity is fetched later, in get.
    return new LanguageModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link LanguageModule#provideSplashModel(LanguageActivity)}. */
  public static LanguageModel proxyProvideSplashModel(
      LanguageModule instance, LanguageActivity ctx) {
    // Direct call to the module with a given activity, without a provider or null check.
    return instance.provideSplashModel(ctx);
  }
}
