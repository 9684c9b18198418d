/*
 * Fills the injected fields of an AppointmentEditActivity from Dagger providers. create wraps the
 * three providers. injectMembers then takes one instance from each, in the order view, presenter,
 * appPref, and assigns it to the activity. Those fields stay null until injectMembers runs.
 * Whether each get call returns a fresh or a shared instance depends on how the provider is bound.
 */
package com.quameren.customer.screens.appointmentedit;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.appointmentedit.core.AppointmentPresenter;
import com.quameren.customer.screens.appointmentedit.core.AppointmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentEditActivity_MembersInjector
    implements MembersInjector<AppointmentEditActivity> {
  private final Provider<AppointmentView> viewProvider;

  private final Provider<AppointmentPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public AppointmentEditActivity_MembersInjector(
      Provider<AppointmentView> viewProvider,
      Provider<AppointmentPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<AppointmentEditActivity> create(
      Provider<AppointmentView> viewProvider,
      Provider<AppointmentPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new AppointmentEditActivity_MembersInjector(
        viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(AppointmentEditActivity instance) {
    // A null activity is rejected before any provider is queried, so no instance is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * The static helpers each set one field from its provider, for view and presenter only. They do
   * not check the instance for null.
   */
  public static void injectView(AppointmentEditActivity instance, Provider<AppointmentView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(AppointmentEditActivity instance,
      Provider<AppointmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
