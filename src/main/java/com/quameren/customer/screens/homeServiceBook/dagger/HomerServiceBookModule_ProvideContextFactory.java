/*
 * Provides Dagger with the HomeServiceBookActivity stored in a HomerServiceBookModule; create and
 * the constructor bind the factory to one module, whose provideContext is called anew on each get.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomerServiceBookModule_ProvideContextFactory implements Factory<HomeServiceBookActivity> {
  private final HomerServiceBookModule module;

  public HomerServiceBookModule_ProvideContextFactory(HomerServiceBookModule module) {
    this.module = module;
  }

  @Override
  public HomeServiceBookActivity get() {
    // A null context throws NullPointerException with this message; the static proxyProvideContext
    // skips this check and returns the module's value directly.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceBookActivity> create(HomerServiceBookModule module) {
    return new HomerServiceBookModule_ProvideContextFactory(module);
  }

  /** Proxies {@link HomerServiceBookModule#provideContext()}. */
  public static HomeServiceBookActivity proxyProvideContext(HomerServiceBookModule instance) {
    return instance.provideContext();
  }
}
