/*
 * Hands Dagger the AppointmentEditActivity that an appointment-edit AppointmentModule was built
 * with; the factory keeps only the module and calls provideContext on every get, so no activity is
 * cached here.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentModule_ProvideContextFactory implements Factory<AppointmentEditActivity> {
  private final AppointmentModule module;

  public AppointmentModule_ProvideContextFactory(AppointmentModule module) {
    this.module = module;
  }

  @Override
  public AppointmentEditActivity get() {
    // Fails fast with NullPointerException if the module returns null, which the unchecked
    // proxyProvideContext would pass through.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentEditActivity> create(AppointmentModule module) {
    return new AppointmentModule_ProvideContextFactory(module);
  }

  /** Proxies {@link AppointmentModule#provideContext()}. */
  public static AppointmentEditActivity proxyProvideContext(AppointmentModule instance) {
    return instance.provideContext();
  }
}
