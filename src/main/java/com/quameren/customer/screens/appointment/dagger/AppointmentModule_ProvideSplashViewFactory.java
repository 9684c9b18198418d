/*
 * Builds an AppointmentView by fetching the activity from contextProvider and handing it to
 * AppointmentModule.provideSplashView. get throws instead of returning null and does no caching of
 * its own. create only stores the module and the provider, and the static proxy calls the module
 * method with an explicit activity.
 */
package com.quameren.customer.screens.appointment.dagger;

import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.screens.appointment.core.AppointmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvideSplashViewFactory implements Factory<AppointmentView> {
  private final AppointmentModule module;

  private final Provider<AppointmentActivity> contextProvider;

  public AppointmentModule_ProvideSplashViewFactory(AppointmentModule module,
      Provider<AppointmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppointmentView get() {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentView> create(AppointmentModule module,
      Provider<AppointmentActivity> contextProvider) {
    return new AppointmentModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link AppointmentModule#provideSplashView(AppointmentActivity)}. */
  public static AppointmentView proxyProvideSplashView(
      AppointmentModule instance, AppointmentActivity context) {
    return instance.provideSplashView(context);
  }
}
