/*
 * Dagger member injector that fills the injected fields of LocationPermissionActivity from
 * providers fixed at construction. `injectMembers` asks each provider once per call and assigns
 * `view`, `presenter` and `appPref`. The static helpers each set a single field from a given
 * provider.
 */
package com.quameren.customer.screens.location;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.location.core.LocationPresenter;
import com.quameren.customer.screens.location.core.LocationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionActivity_MembersInjector implements MembersInjector<LocationPermissionActivity> {
  private final Provider<LocationView> viewProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public LocationPermissionActivity_MembersInjector(Provider<LocationView> viewProvider, Provider<LocationPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  /**
   * Factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<LocationPermissionActivity> create(Provider<LocationView> viewProvider, Provider<LocationPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new LocationPermissionActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether `get` returns a new or a shared object depends on each provider's binding.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only `view`, leaving the other fields as they are.
   */
  public static void injectView(LocationPermissionActivity instance, Provider<LocationView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(LocationPermissionActivity instance, Provider<LocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
