/*
 * Gives the map location change activity, as held by its module, to whatever Dagger provider asks
 * for it. The factory keeps only the module and calls it anew on every get.
 */
package com.quameren.customer.screens.maps.dagger;

import com.quameren.customer.screens.maps.ChangeMapLocationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMapLocationModule_ProvideContextFactory implements Factory<ChangeMapLocationActivity> {
  private final ChangeMapLocationModule module;

  public ChangeMapLocationModule_ProvideContextFactory(ChangeMapLocationModule module) {
    this.module = module;
  }

  @Override
  public ChangeMapLocationActivity get() {
    // The null check turns a missing activity into an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationActivity> create(ChangeMapLocationModule module) {
    return new ChangeMapLocationModule_ProvideContextFactory(module);
  }

  /** Proxies {@link ChangeMapLocationModule#provideContext()}. */
  public static ChangeMapLocationActivity proxyProvideContext(ChangeMapLocationModule instance) {
    return instance.provideContext();
  }
}
