/*
 * Hands the home-service salon list activity held by its module to the Dagger graph, with a null
 * check on the normal path. get asks the module on every call and keeps nothing, so any caching is
 * up to a wrapper.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeServiceSaloonListModule_ProvideContextFactory implements Factory<HomeServiceSaloonListActivity> {
  private final HomeServiceSaloonListModule module;

  public HomeServiceSaloonListModule_ProvideContextFactory(HomeServiceSaloonListModule module) {
    this.module = module;
  }

  @Override
  public HomeServiceSaloonListActivity get() {
    // A null from the module throws NullPointerException with this message instead of entering the
    // graph.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceSaloonListActivity> create(HomeServiceSaloonListModule module) {
    return new HomeServiceSaloonListModule_ProvideContextFactory(module);
  }

  /** Proxies {@link HomeServiceSaloonListModule#provideContext()}. */
  public static HomeServiceSaloonListActivity proxyProvideContext(HomeServiceSaloonListModule instance) {
    return instance.provideContext();
  }
}
