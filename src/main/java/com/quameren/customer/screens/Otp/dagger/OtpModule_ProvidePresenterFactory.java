/*
 * Adapts OtpModule.providePresenter to a Provider: each get() pulls a model and a view from their
 * providers at call time, passes them to the module and refuses a null result. create() is the
 * wiring entry point, and proxyProvidePresenter calls the module directly with objects the caller
 * already has.
 */
package com.quameren.customer.screens.Otp.dagger;

import com.quameren.customer.screens.Otp.core.OtpModel;
import com.quameren.customer.screens.Otp.core.OtpPresenter;
import com.quameren.customer.screens.Otp.core.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OtpModule_ProvidePresenterFactory implements Factory<OtpPresenter> {
  private final OtpModule module;

  private final Provider<OtpModel> splashModelProvider;

  private final Provider<OtpView> splashViewProvider;

  public OtpModule_ProvidePresenterFactory(
      OtpModule module,
      Provider<OtpModel> splashModelProvider,
      Provider<OtpView> splashViewProvider) {
    this.module = module;
    this.splashModelProvider = splashModelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public OtpPresenter get() {
    // If the given providers are memoized, repeated calls reuse the same model and view, but the
    // module still builds a new presenter on every call.
    return Preconditions.checkNotNull(
        module.providePresenter(splashModelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpPresenter> create(
      OtpModule module,
      Provider<OtpModel> splashModelProvider,
      Provider<OtpView> splashViewProvider) {
    return new OtpModule_ProvidePresenterFactory(module, splashModelProvider, splashViewProvider);
  }

  /** Proxies {@link OtpModule#providePresenter(OtpModel, OtpView)}. */
  public static OtpPresenter proxyProvidePresenter(OtpModule instance, OtpModel splashModel, OtpView splashView) {
    return instance.providePresenter(splashModel, splashView);
  }
}
