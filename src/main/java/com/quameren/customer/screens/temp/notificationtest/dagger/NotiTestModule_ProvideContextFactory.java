/*
 * Dagger factory that gives out the NotiTestActivity held by a NotiTestModule. get calls the
 * module's provideContext on each request and throws a NullPointerException with a fixed message
 * if the result is null. create wraps a module in a factory. proxyProvideContext goes straight to
 * the module.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotiTestModule_ProvideContextFactory implements Factory<NotiTestActivity> {
  private final NotiTestModule module;

  public NotiTestModule_ProvideContextFactory(NotiTestModule module) {
    this.module = module;
  }

  @Override
  public NotiTestActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotiTestActivity> create(NotiTestModule module) {
    return new NotiTestModule_ProvideContextFactory(module);
  }

  /** Proxies {@link NotiTestModule#provideContext()}. */
  public static NotiTestActivity proxyProvideContext(NotiTestModule instance) {
    return instance.provideContext();
  }
}
