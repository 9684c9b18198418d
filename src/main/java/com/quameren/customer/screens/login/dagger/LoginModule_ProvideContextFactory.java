/*
 * Supplies the login activity from LoginModule; DaggerLoginComponent wraps this factory in
 * DoubleCheck so one instance is shared across the login graph.
 */
package com.quameren.customer.screens.login.dagger;

import com.quameren.customer.screens.login.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideContextFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_ProvideContextFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    // Every call reaches the module; a null reply throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is stored unchecked, so a null module fails only when get runs.
   */
  public static Factory<LoginActivity> create(LoginModule module) {
    return new LoginModule_ProvideContextFactory(module);
  }

  /** Proxies {@link LoginModule#provideContext()}. */
  public static LoginActivity proxyProvideContext(LoginModule instance) {
    return instance.provideContext();
  }
}
