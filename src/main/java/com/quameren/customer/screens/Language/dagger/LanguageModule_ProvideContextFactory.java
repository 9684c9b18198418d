/*
 * Dagger factory that hands out the LanguageActivity returned by LanguageModule.provideContext.
 * get calls the module every time, caches nothing, and throws a NullPointerException on a null
 * result; the static proxy returns the module's value without checking it.
 */
package com.quameren.customer.screens.Language.dagger;

import com.quameren.customer.screens.Language.LanguageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvideContextFactory implements Factory<LanguageActivity> {
  private final LanguageModule module;

  public LanguageModule_ProvideContextFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguageActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageActivity> create(LanguageModule module) {
    return new LanguageModule_ProvideContextFactory(module);
  }

  /** Proxies {@link LanguageModule#provideContext()}. */
  public static LanguageActivity proxyProvideContext(LanguageModule instance) {
    return instance.provideContext();
  }
}
