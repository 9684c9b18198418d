/*
 * Lets Dagger obtain the location permission activity from its module; each get call asks the
 * module again, with no caching here.
 */
package com.quameren.customer.screens.location.dagger;

import com.quameren.customer.screens.location.LocationPermissionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideContextFactory implements Factory<LocationPermissionActivity> {
  private final LocationModule module;

  public LocationModule_ProvideContextFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationPermissionActivity get() {
    // A null result throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationPermissionActivity> create(LocationModule module) {
    return new LocationModule_ProvideContextFactory(module);
  }

  /** Proxies {@link LocationModule#provideContext()}. */
  public static LocationPermissionActivity proxyProvideContext(LocationModule instance) {
    // Unlike get, this path returns the module's value with no null check.
    return instance.provideContext();
  }
}
