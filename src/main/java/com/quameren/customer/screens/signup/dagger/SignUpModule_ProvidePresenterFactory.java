/*
 * Adapts SignUpModule.providePresenter to the Provider interface: each get() pulls a model and a
 * view from the held providers and asks the module for a presenter. The component obtains
 * instances through create(), while proxyProvidePresenter() calls the module directly with
 * arguments the caller supplies.
 */
package com.quameren.customer.screens.signup.dagger;

import com.quameren.customer.screens.signup.core.SignUpModel;
import com.quameren.customer.screens.signup.core.SignUpPresenter;
import com.quameren.customer.screens.signup.core.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvidePresenterFactory
    implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpModel> modelProvider;

  private final Provider<SignUpView> splashViewProvider;

  public SignUpModule_ProvidePresenterFactory(
      SignUpModule module,
      Provider<SignUpModel> modelProvider,
      Provider<SignUpView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SignUpPresenter get() {
    // The model is fetched before the view; a null presenter from the module becomes a
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpPresenter> create(
      SignUpModule module,
      Provider<SignUpModel> modelProvider,
      Provider<SignUpView> splashViewProvider) {
    return new SignUpModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link SignUpModule#providePresenter(SignUpModel, SignUpView)}. */
  public static SignUpPresenter proxyProvidePresenter(
      SignUpModule instance, SignUpModel model, SignUpView view) {
    // Skips the null check that get() applies.
    return instance.providePresenter(model, view);
  }
}
