/*
 * Gives Dagger the FullImageActivity of the fullScreenImage package, taken from the
 * FullImageModule passed to create or the constructor; every get call goes back to the module.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import com.quameren.customer.screens.fullScreenImage.FullImageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullImageModule_ProvideContextFactory implements Factory<FullImageActivity> {
  private final FullImageModule module;

  public FullImageModule_ProvideContextFactory(FullImageModule module) {
    this.module = module;
  }

  @Override
  public FullImageActivity get() {
    // Null from the module becomes a NullPointerException here, unlike in proxyProvideContext,
    // which returns it directly.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImageActivity> create(FullImageModule module) {
    return new FullImageModule_ProvideContextFactory(module);
  }

  /** Proxies {@link FullImageModule#provideContext()}. */
  public static FullImageActivity proxyProvideContext(FullImageModule instance) {
    return instance.provideContext();
  }
}
