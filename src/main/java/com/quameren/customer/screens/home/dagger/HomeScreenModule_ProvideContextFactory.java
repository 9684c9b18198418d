/*
 * Supplies Dagger with the HomeActivity held by a HomeScreenModule; the factory keeps just the
 * module and asks its provideContext each time get is called.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.screens.home.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenModule_ProvideContextFactory implements Factory<HomeActivity> {
  private final HomeScreenModule module;

  public HomeScreenModule_ProvideContextFactory(HomeScreenModule module) {
    this.module = module;
  }

  @Override
  public HomeActivity get() {
    // Turns a null context into a NullPointerException with this message; proxyProvideContext
    // returns the module's value as is.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeActivity> create(HomeScreenModule module) {
    return new HomeScreenModule_ProvideContextFactory(module);
  }

  /** Proxies {@link HomeScreenModule#provideContext()}. */
  public static HomeActivity proxyProvideContext(HomeScreenModule instance) {
    return instance.provideContext();
  }
}
