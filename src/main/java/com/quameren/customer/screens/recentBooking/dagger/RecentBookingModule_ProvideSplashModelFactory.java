/*
 * Builds a RecentBookingModel by taking the activity from its provider and passing it to
 * RecentBookingModule.provideSplashModel. get() rejects a null result. create() is the entry point
 * the component uses. proxyProvideSplashModel calls the module directly with an activity already
 * in hand.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.screens.recentBooking.core.RecentBookingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentBookingModule_ProvideSplashModelFactory
    implements Factory<RecentBookingModel> {
  private final RecentBookingModule module;

  private final Provider<RecentBookingActivity> ctxProvider;

  public RecentBookingModule_ProvideSplashModelFactory(
      RecentBookingModule module, Provider<RecentBookingActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public RecentBookingModel get() {
    // The activity is read from the provider on every call; caching, if any, happens in the
    // provider the component wraps around this factory.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentBookingModel> create(
      RecentBookingModule module, Provider<RecentBookingActivity> ctxProvider) {
    return new RecentBookingModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Calls the module directly, with no provider and no null check.
   */
  public static RecentBookingModel proxyProvideSplashModel(
      RecentBookingModule instance, RecentBookingActivity context) {
    return instance.provideSplashModel(context);
  }
}
