/*
 * Produces NotificationView through NotificationModule.provideSplashView with the provided
 * activity and rejects a null result, while the static proxy skips that check. The component wraps
 * the factory in DoubleCheck, so the layout is inflated once per component.
 */
package com.quameren.customer.screens.notification.dagger;

import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.notification.core.NotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSplashViewFactory
    implements Factory<NotificationView> {
  private final NotificationModule module;

  private final Provider<NotificationActivity> contextProvider;

  public NotificationModule_ProvideSplashViewFactory(
      NotificationModule module, Provider<NotificationActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationView get() {
    // Every uncached get builds a new view and inflates the layout again; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationView> create(
      NotificationModule module, Provider<NotificationActivity> contextProvider) {
    return new NotificationModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link NotificationModule#provideSplashView(NotificationActivity)}. */
  public static NotificationView proxyProvideSplashView(
      NotificationModule instance, NotificationActivity context) {
    return instance.provideSplashView(context);
  }
}
