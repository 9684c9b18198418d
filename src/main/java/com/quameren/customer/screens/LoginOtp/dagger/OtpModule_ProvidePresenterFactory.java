/*
 * Dagger factory that produces an OtpPresenter on each get by pulling a model and a view from
 * their providers and passing them to OtpModule.providePresenter.
 */
package com.quameren.customer.screens.LoginOtp.dagger;

import com.quameren.customer.screens.LoginOtp.core.OtpModel;
import com.quameren.customer.screens.LoginOtp.core.OtpPresenter;
import com.quameren.customer.screens.LoginOtp.core.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvidePresenterFactory implements Factory<OtpPresenter> {
  private final OtpModule module;

  private final Provider<OtpModel> modelProvider;

  private final Provider<OtpView> splashViewProvider;

  public OtpModule_ProvidePresenterFactory(OtpModule module, Provider<OtpModel> modelProvider,
      Provider<OtpView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public OtpPresenter get() {
    // Both providers are asked on every call. If the module returns null, this throws a
    // NullPointerException carrying the message instead of passing null on.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpPresenter> create(OtpModule module, Provider<OtpModel> modelProvider,
      Provider<OtpView> splashViewProvider) {
    return new OtpModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link OtpModule#providePresenter(OtpModel, OtpView)}. */
  public static OtpPresenter proxyProvidePresenter(OtpModule instance, OtpModel model,
      OtpView view) {
    // Calls the module directly with the given arguments, skipping the providers and the null
    // check.
    return instance.providePresenter(model, view);
  }
}
