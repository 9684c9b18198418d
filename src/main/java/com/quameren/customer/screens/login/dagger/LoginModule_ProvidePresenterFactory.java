/*
 * Builds a new LoginPresenter on each get() by pulling a LoginModel and a LoginView from their
 * providers and passing them to LoginModule.providePresenter. Nothing is cached, so every call
 * yields a new presenter with its own disposable set.
 */
package com.quameren.customer.screens.login.dagger;

import com.quameren.customer.screens.login.core.LoginModel;
import com.quameren.customer.screens.login.core.LoginPresenter;
import com.quameren.customer.screens.login.core.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  private final Provider<LoginView> splashViewProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module,
      Provider<LoginModel> modelProvider,
      Provider<LoginView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The model provider is asked before the view provider; a null result from the module is
    // rejected with a NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<LoginModel> modelProvider,
      Provider<LoginView> splashViewProvider) {
    // Only stores the module and providers; no presenter is built until get() is called.
    return new LoginModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link LoginModule#providePresenter(LoginModel, LoginView)}. */
  public static LoginPresenter proxyProvidePresenter(
      LoginModule instance, LoginModel model, LoginView view) {
    // Calls the module directly with ready-made arguments, skipping the providers and the null
    // check.
    return instance.providePresenter(model, view);
  }
}
