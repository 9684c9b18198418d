/*
 * Dagger factory that supplies the Context from AppContextModule.provideAppContext. get calls the
 * module on every request, with no caching, and throws a NullPointerException if the module
 * returns null; the static proxy calls the module directly, without that check.
 */
package com.quameren.customer.application.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvideAppContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppContextModule module) {
    return new AppContextModule_ProvideAppContextFactory(module);
  }

  /** Proxies {@link AppContextModule#provideAppContext()}. */
  public static Context proxyProvideAppContext(AppContextModule instance) {
    return instance.provideAppContext();
  }
}
