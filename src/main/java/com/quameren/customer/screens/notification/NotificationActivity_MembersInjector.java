/*
 * Fills the activity's three injected fields from providers supplied by the screen component.
 * injectMembers sets the view, the presenter and the preferences in that order. The static helpers
 * each set one field from a given provider.
 */
package com.quameren.customer.screens.notification;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.notification.core.NotificationPresenter;
import com.quameren.customer.screens.notification.core.NotificationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationView> viewProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  /**
   * The providers are stored as given, so each injectMembers call asks them again rather than
   * reusing values from an earlier call.
   */
  public NotificationActivity_MembersInjector(
      Provider<NotificationView> viewProvider,
      Provider<NotificationPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationView> viewProvider,
      Provider<NotificationPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new NotificationActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // A null activity fails at once with an explicit message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's cached providers, the view assigned here is the same NotificationView
    // the presenter was built with, so both act on one inflated layout.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Single-field variants read one value from the given provider and assign it, with no null check
   * on the instance.
   */
  public static void injectView(NotificationActivity instance, Provider<NotificationView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(NotificationActivity instance, Provider<NotificationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
