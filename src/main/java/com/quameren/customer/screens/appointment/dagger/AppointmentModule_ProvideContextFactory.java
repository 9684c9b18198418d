/*
 * Supplies the AppointmentActivity held by an AppointmentModule to Dagger: create wraps a module,
 * and each get call asks that module again rather than caching the result.
 */
package com.quameren.customer.screens.appointment.dagger;

import com.quameren.customer.screens.appointment.AppointmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentModule_ProvideContextFactory implements Factory<AppointmentActivity> {
  private final AppointmentModule module;

  public AppointmentModule_ProvideContextFactory(AppointmentModule module) {
    this.module = module;
  }

  @Override
  public AppointmentActivity get() {
    // A null from provideContext throws NullPointerException here with this message;
    // proxyProvideContext skips the check.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentActivity> create(AppointmentModule module) {
    return new AppointmentModule_ProvideContextFactory(module);
  }

  /** Proxies {@link AppointmentModule#provideContext()}. */
  public static AppointmentActivity proxyProvideContext(AppointmentModule instance) {
    return instance.provideContext();
  }
}
