/*
 * Exposes the notification activity from NotificationModule as a Dagger Factory. Nothing is cached
 * here; caching, where wanted, comes from wrapping the factory, as DaggerLoginComponent does with
 * DoubleCheck.
 */
package com.quameren.customer.screens.notification.dagger;

import com.quameren.customer.screens.notification.NotificationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideContextFactory implements Factory<NotificationActivity> {
  private final NotificationModule module;

  public NotificationModule_ProvideContextFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationActivity get() {
    // Fails with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationActivity> create(NotificationModule module) {
    // Each call builds a fresh factory around the given module.
    return new NotificationModule_ProvideContextFactory(module);
  }

  /** Proxies {@link NotificationModule#provideContext()}. */
  public static NotificationActivity proxyProvideContext(NotificationModule instance) {
    return instance.provideContext();
  }
}
