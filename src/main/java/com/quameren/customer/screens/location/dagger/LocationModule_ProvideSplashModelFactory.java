/*
 * Adapts LocationModule.provideSplashModel to Dagger's Provider interface. get fetches the
 * activity from its provider, passes it to the module method and throws if the module returns
 * null. The static proxy makes the same module call with an activity supplied directly.
 */
package com.quameren.customer.screens.location.dagger;

import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.screens.location.core.LocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideSplashModelFactory implements Factory<LocationModel> {
  private final LocationModule module;

  private final Provider<LocationPermissionActivity> ctxProvider;

  public LocationModule_ProvideSplashModelFactory(
      LocationModule module, Provider<LocationPermissionActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LocationModel get() {
    // Without caching, every get would build another LocationModel; the component wraps this
    // factory in DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationModel> create(
      LocationModule module, Provider<LocationPermissionActivity> ctxProvider) {
    return new LocationModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link LocationModule#provideSplashModel(LocationPermissionActivity)}. */
  public static LocationModel proxyProvideSplashModel(
      LocationModule instance, LocationPermissionActivity context) {
    return instance.provideSplashModel(context);
  }
}
