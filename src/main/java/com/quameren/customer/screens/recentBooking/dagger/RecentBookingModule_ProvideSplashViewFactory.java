/*
 * Builds a RecentBookingView by taking the activity from its provider and passing it to
 * RecentBookingModule.provideSplashView. get() rejects a null result. create() is the entry point
 * the component uses. proxyProvideSplashView calls the module directly with an activity already in
 * hand.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.screens.recentBooking.core.RecentBookingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentBookingModule_ProvideSplashViewFactory
    implements Factory<RecentBookingView> {
  private final RecentBookingModule module;

  private final Provider<RecentBookingActivity> contextProvider;

  public RecentBookingModule_ProvideSplashViewFactory(
      RecentBookingModule module, Provider<RecentBookingActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentBookingView get() {
    // The activity is read from the provider on every call; single-instance behaviour comes from
    // the DoubleCheck wrapper the component places around this factory.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentBookingView> create(
      RecentBookingModule module, Provider<RecentBookingActivity> contextProvider) {
    return new RecentBookingModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, with no provider and no null check.
   */
  public static RecentBookingView proxyProvideSplashView(
      RecentBookingModule instance, RecentBookingActivity context) {
    return instance.provideSplashView(context);
  }
}
