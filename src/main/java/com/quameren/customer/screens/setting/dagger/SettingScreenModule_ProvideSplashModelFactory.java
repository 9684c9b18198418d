/*
 * Creates a SettingScreenModel by taking the activity from its provider and passing it to
 * SettingScreenModule.provideSplashModel. get rejects a null result with NullPointerException,
 * while the static proxy calls the module directly without that check.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.screens.setting.core.SettingScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingScreenModule_ProvideSplashModelFactory implements Factory<SettingScreenModel> {
  private final SettingScreenModule module;

  private final Provider<SettingActivity> ctxProvider;

  public SettingScreenModule_ProvideSplashModelFactory(
      SettingScreenModule module, Provider<SettingActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SettingScreenModel get() {
    // The activity provider is queried on every call, and each call builds a new model unless the
    // caller wraps this factory in a caching provider.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingScreenModel> create(
      SettingScreenModule module, Provider<SettingActivity> ctxProvider) {
    return new SettingScreenModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link SettingScreenModule#provideSplashModel(SettingActivity)}.
   */
  public static SettingScreenModel proxyProvideSplashModel(
      SettingScreenModule instance, SettingActivity context) {
    return instance.provideSplashModel(context);
  }
}
