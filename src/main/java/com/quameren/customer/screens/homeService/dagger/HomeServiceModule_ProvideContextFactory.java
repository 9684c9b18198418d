/*
 * Hands Dagger the HomeServiceActivity kept by a HomeServiceModule; each get call delegates to the
 * module's provideContext, and the factory stores nothing but the module.
 */
package com.quameren.customer.screens.homeService.dagger;

import com.quameren.customer.screens.homeService.HomeServiceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeServiceModule_ProvideContextFactory implements Factory<HomeServiceActivity> {
  private final HomeServiceModule module;

  public HomeServiceModule_ProvideContextFactory(HomeServiceModule module) {
    this.module = module;
  }

  @Override
  public HomeServiceActivity get() {
    // Rejects a null context with NullPointerException and this message, while proxyProvideContext
    // returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceActivity> create(HomeServiceModule module) {
    return new HomeServiceModule_ProvideContextFactory(module);
  }

  /** Proxies {@link HomeServiceModule#provideContext()}. */
  public static HomeServiceActivity proxyProvideContext(HomeServiceModule instance) {
    return instance.provideContext();
  }
}
