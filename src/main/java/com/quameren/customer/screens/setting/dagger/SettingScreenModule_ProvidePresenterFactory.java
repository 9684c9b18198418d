/*
 * Creates a SettingScreenPresenter by asking two providers for the model and view and passing them
 * to SettingScreenModule.providePresenter. get rejects a null result, while the static proxy calls
 * the module method directly without that check. Each get builds a new presenter, so any caching
 * depends on the caller wrapping this factory.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.screens.setting.core.SettingScreenModel;
import com.quameren.customer.screens.setting.core.SettingScreenPresenter;
import com.quameren.customer.screens.setting.core.SettingScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingScreenModule_ProvidePresenterFactory implements Factory<SettingScreenPresenter> {
  private final SettingScreenModule module;

  private final Provider<SettingScreenModel> modelProvider;

  private final Provider<SettingScreenView> splashViewProvider;

  public SettingScreenModule_ProvidePresenterFactory(
      SettingScreenModule module,
      Provider<SettingScreenModel> modelProvider,
      Provider<SettingScreenView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SettingScreenPresenter get() {
    // Both providers are queried on every call, the model before the view. If the module returns
    // null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingScreenPresenter> create(
      SettingScreenModule module,
      Provider<SettingScreenModel> modelProvider,
      Provider<SettingScreenView> splashViewProvider) {
    return new SettingScreenModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link SettingScreenModule#providePresenter(SettingScreenModel, SettingScreenView)}. */
  public static SettingScreenPresenter proxyProvidePresenter(
      SettingScreenModule instance, SettingScreenModel model, SettingScreenView view) {
    // Unlike get, this passes a null return straight through.
    return instance.providePresenter(model, view);
  }
}
