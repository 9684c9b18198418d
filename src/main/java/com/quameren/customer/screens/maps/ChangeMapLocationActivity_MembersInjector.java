/*
 * Fills the three injected fields of a ChangeMapLocationActivity from their providers, either all
 * at once through injectMembers or one at a time through the static helpers.
 * ChangeMapLocationActivity relies on these fields being set before it uses view and presenter in
 * onCreate.
 */
package com.quameren.customer.screens.maps;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.maps.core.ChangeMapLocationPresenter;
import com.quameren.customer.screens.maps.core.ChangeMapLocationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMapLocationActivity_MembersInjector
    implements MembersInjector<ChangeMapLocationActivity> {
  private final Provider<ChangeMapLocationView> viewProvider;

  private final Provider<ChangeMapLocationPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public ChangeMapLocationActivity_MembersInjector(
      Provider<ChangeMapLocationView> viewProvider,
      Provider<ChangeMapLocationPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<ChangeMapLocationActivity> create(
      Provider<ChangeMapLocationView> viewProvider,
      Provider<ChangeMapLocationPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new ChangeMapLocationActivity_MembersInjector(
        viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(ChangeMapLocationActivity instance) {
    // A null activity is refused up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order view, presenter, appPref; each provider is asked once per call,
    // so whether a fresh object appears depends on that provider.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(
      ChangeMapLocationActivity instance, Provider<ChangeMapLocationView> viewProvider) {
    // Sets just this one field, with no null check on the activity.
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      ChangeMapLocationActivity instance,
      Provider<ChangeMapLocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
