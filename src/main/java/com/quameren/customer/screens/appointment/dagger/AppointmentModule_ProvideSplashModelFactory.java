/*
 * Builds an AppointmentModel by fetching the activity from ctxProvider and passing it to
 * AppointmentModule.provideSplashModel. get rejects a null result with an exception and caches
 * nothing, so repeated calls build new models unless the caller wraps the factory; create just
 * stores its arguments.
 */
package com.quameren.customer.screens.appointment.dagger;

import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.screens.appointment.core.AppointmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvideSplashModelFactory implements Factory<AppointmentModel> {
  private final AppointmentModule module;

  private final Provider<AppointmentActivity> ctxProvider;

  public AppointmentModule_ProvideSplashModelFactory(AppointmentModule module,
      Provider<AppointmentActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppointmentModel get() {
    // The activity is fetched anew from ctxProvider on each call; with a caching provider it is
    // the same instance every time.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentModel> create(AppointmentModule module,
      Provider<AppointmentActivity> ctxProvider) {
    return new AppointmentModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link AppointmentModule#provideSplashModel(AppointmentActivity)}. */
  public static AppointmentModel proxyProvideSplashModel(
      AppointmentModule instance, AppointmentActivity context) {
    return instance.provideSplashModel(context);
  }
}
