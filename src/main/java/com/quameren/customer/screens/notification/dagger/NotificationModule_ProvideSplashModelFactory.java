/*
 * Produces NotificationModel by passing the provided activity to
 * NotificationModule.provideSplashModel and rejecting a null result. The static proxy calls the
 * module method directly without that check. The component wraps the factory in DoubleCheck, so
 * its get runs at most once per component.
 */
package com.quameren.customer.screens.notification.dagger;

import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.notification.core.NotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSplashModelFactory
    implements Factory<NotificationModel> {
  private final NotificationModule module;

  private final Provider<NotificationActivity> ctxProvider;

  public NotificationModule_ProvideSplashModelFactory(
      NotificationModule module, Provider<NotificationActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public NotificationModel get() {
    // Each get fetches the activity from ctxProvider, which the component caches, so the model
    // always wraps the same activity.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationModel> create(
      NotificationModule module, Provider<NotificationActivity> ctxProvider) {
    return new NotificationModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link NotificationModule#provideSplashModel(NotificationActivity)}. */
  public static NotificationModel proxyProvideSplashModel(
      NotificationModule instance, NotificationActivity splashActivity) {
    return instance.provideSplashModel(splashActivity);
  }
}
