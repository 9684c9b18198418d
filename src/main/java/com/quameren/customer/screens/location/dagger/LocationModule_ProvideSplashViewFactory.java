/*
 * Adapts LocationModule.provideSplashView to Dagger's Provider interface. get fetches the activity
 * from its provider, builds the view through the module and throws on a null result. The static
 * proxy makes the same call with an activity supplied directly.
 */
package com.quameren.customer.screens.location.dagger;

import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.screens.location.core.LocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideSplashViewFactory implements Factory<LocationView> {
  private final LocationModule module;

  private final Provider<LocationPermissionActivity> contextProvider;

  public LocationModule_ProvideSplashViewFactory(
      LocationModule module, Provider<LocationPermissionActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationView get() {
    // Every get runs provideSplashView, whose LocationView constructor sets the screen's layout on
    // the activity again; the component's DoubleCheck keeps this to one call.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationView> create(
      LocationModule module, Provider<LocationPermissionActivity> contextProvider) {
    return new LocationModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link LocationModule#provideSplashView(LocationPermissionActivity)}. */
  public static LocationView proxyProvideSplashView(
      LocationModule instance, LocationPermissionActivity context) {
    return instance.provideSplashView(context);
  }
}
