/*
 * Dagger factory that returns the SettingActivity held by a SettingScreenModule. get calls
 * provideContext on each request and fails with a NullPointerException and a fixed message on
 * null. create makes a factory around a module. proxyProvideContext calls the module directly and
 * skips the null check.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.screens.setting.SettingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingScreenModule_ProvideContextFactory implements Factory<SettingActivity> {
  private final SettingScreenModule module;

  public SettingScreenModule_ProvideContextFactory(SettingScreenModule module) {
    this.module = module;
  }

  @Override
  public SettingActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingActivity> create(SettingScreenModule module) {
    return new SettingScreenModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SettingScreenModule#provideContext()}. */
  public static SettingActivity proxyProvideContext(SettingScreenModule instance) {
    return instance.provideContext();
  }
}
