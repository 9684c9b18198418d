/*
 * Lets Dagger request the recent booking activity from RecentBookingModule. The factory holds just
 * the module reference and asks it for the activity on each get.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import com.quameren.customer.screens.recentBooking.RecentBookingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentBookingModule_ProvideContextFactory implements Factory<RecentBookingActivity> {
  private final RecentBookingModule module;

  public RecentBookingModule_ProvideContextFactory(RecentBookingModule module) {
    this.module = module;
  }

  @Override
  public RecentBookingActivity get() {
    // The message names the rule that is broken when the module hands back null.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentBookingActivity> create(RecentBookingModule module) {
    return new RecentBookingModule_ProvideContextFactory(module);
  }

  /** Proxies {@link RecentBookingModule#provideContext()}. */
  public static RecentBookingActivity proxyProvideContext(RecentBookingModule instance) {
    // Returns whatever the module gives, null included.
    return instance.provideContext();
  }
}
