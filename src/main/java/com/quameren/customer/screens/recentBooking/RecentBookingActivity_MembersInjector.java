/*
 * Dagger members injector for the recent-booking activity: it keeps one provider per injected
 * field and, in injectMembers, pulls a value from each provider and assigns it directly into the
 * activity's non-private fields.
 */
package com.quameren.customer.screens.recentBooking;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.recentBooking.core.RecentBookingPresenter;
import com.quameren.customer.screens.recentBooking.core.RecentBookingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentBookingActivity_MembersInjector implements MembersInjector<RecentBookingActivity> {
  private final Provider<RecentBookingView> viewProvider;

  private final Provider<RecentBookingPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public RecentBookingActivity_MembersInjector(Provider<RecentBookingView> viewProvider,
      Provider<RecentBookingPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<RecentBookingActivity> create(
      Provider<RecentBookingView> viewProvider, Provider<RecentBookingPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new RecentBookingActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(RecentBookingActivity instance) {
    // The null guard fails here with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order view, presenter, then preferences, and each provider is queried
    // once per injection.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * These static single-field helpers set one field from a provider without building an injector
   * instance.
   */
  public static void injectView(RecentBookingActivity instance,
      Provider<RecentBookingView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(RecentBookingActivity instance,
      Provider<RecentBookingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
