/*
 * Sets the view, presenter and app-preference fields of an AppointmentActivity from three
 * providers. injectMembers fills all three in that order and rejects a null activity with a
 * NullPointerException, while each static helper fills one field from a provider passed in. Every
 * assignment calls get on its provider, so whether the activity receives a shared or a fresh
 * object depends on how that provider is built.
 */
package com.quameren.customer.screens.appointment;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.appointment.core.AppointmentPresenter;
import com.quameren.customer.screens.appointment.core.AppointmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentActivity_MembersInjector implements MembersInjector<AppointmentActivity> {
  private final Provider<AppointmentView> viewProvider;

  private final Provider<AppointmentPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public AppointmentActivity_MembersInjector(Provider<AppointmentView> viewProvider,
      Provider<AppointmentPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<AppointmentActivity> create(
      Provider<AppointmentView> viewProvider, Provider<AppointmentPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new AppointmentActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(AppointmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null before assigning.
   */
  public static void injectView(AppointmentActivity instance, Provider<AppointmentView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(AppointmentActivity instance,
      Provider<AppointmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
