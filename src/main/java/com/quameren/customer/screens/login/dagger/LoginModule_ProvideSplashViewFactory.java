/*
 * Builds a new LoginView on each get() by passing the LoginActivity from contextProvider to
 * LoginModule.provideSplashView; every call makes a fresh view.
 */
package com.quameren.customer.screens.login.dagger;

import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.login.core.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSplashViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  private final Provider<LoginActivity> contextProvider;

  public LoginModule_ProvideSplashViewFactory(
      LoginModule module, Provider<LoginActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginView get() {
    // A null view from the module ends in a NullPointerException carrying this message rather than
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(
      LoginModule module, Provider<LoginActivity> contextProvider) {
    // Only stores its arguments; the view is built later, on each get().
    return new LoginModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link LoginModule#provideSplashView(LoginActivity)}. */
  public static LoginView proxyProvideSplashView(LoginModule instance, LoginActivity ctx) {
    // Direct call on the module with the caller's activity, bypassing the provider and the null
    // check.
    return instance.provideSplashView(ctx);
  }
}
