/*
 * Dagger factory supplying the SignUpActivity kept by a SignUpModule. get forwards to
 * provideContext and throws a NullPointerException if that returns null. create wraps a module in
 * a factory. proxyProvideContext reaches the module directly, without checking for null.
 */
package com.quameren.customer.screens.signup.dagger;

import com.quameren.customer.screens.signup.SignUpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ProvideContextFactory implements Factory<SignUpActivity> {
  private final SignUpModule module;

  public SignUpModule_ProvideContextFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SignUpActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpActivity> create(SignUpModule module) {
    return new SignUpModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SignUpModule#provideContext()}. */
  public static SignUpActivity proxyProvideContext(SignUpModule instance) {
    return instance.provideContext();
  }
}
