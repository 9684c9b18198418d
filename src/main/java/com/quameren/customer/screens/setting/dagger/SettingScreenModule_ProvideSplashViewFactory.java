/*
 * Creates a SettingScreenView by taking the activity from its provider and passing it to
 * SettingScreenModule.provideSplashView. get rejects a null result with NullPointerException,
 * while the static proxy calls the module directly without that check.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.screens.setting.core.SettingScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingScreenModule_ProvideSplashViewFactory implements Factory<SettingScreenView> {
  private final SettingScreenModule module;

  private final Provider<SettingActivity> contextProvider;

  public SettingScreenModule_ProvideSplashViewFactory(
      SettingScreenModule module, Provider<SettingActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingScreenView get() {
    // Each call constructs a new SettingScreenView, which runs the layout setup again, so the
    // component wraps this factory in DoubleCheck to build it only once.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingScreenView> create(
      SettingScreenModule module, Provider<SettingActivity> contextProvider) {
    return new SettingScreenModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link SettingScreenModule#provideSplashView(SettingActivity)}. */
  public static SettingScreenView proxyProvideSplashView(
      SettingScreenModule instance, SettingActivity context) {
    return instance.provideSplashView(context);
  }
}
