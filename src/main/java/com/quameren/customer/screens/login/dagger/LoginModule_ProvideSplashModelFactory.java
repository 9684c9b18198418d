/*
 * Builds a new LoginModel on each get() by passing the LoginActivity from its provider to
 * LoginModule.provideSplashModel; nothing is cached between calls.
 */
package com.quameren.customer.screens.login.dagger;

import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.login.core.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSplashModelFactory implements Factory<LoginModel> {
  private final LoginModule module;

  private final Provider<LoginActivity> ctxProvider;

  public LoginModule_ProvideSplashModelFactory(
      LoginModule module, Provider<LoginActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LoginModel get() {
    // A null model from the module ends in a NullPointerException carrying this message rather
    // than being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginModel> create(
      LoginModule module, Provider<LoginActivity> ctxProvider) {
    return new LoginModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link LoginModule#provideSplashModel(LoginActivity)}. */
  public static LoginModel proxyProvideSplashModel(LoginModule instance, LoginActivity ctx) {
    // Direct call on the module that takes the activity as given, with no provider and no null
    // check.
    return instance.provideSplashModel(ctx);
  }
}
