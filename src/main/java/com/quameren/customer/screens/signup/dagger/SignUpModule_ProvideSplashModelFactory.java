/*
 * Adapts SignUpModule.provideSplashModel to the Provider interface, pulling the activity from the
 * held provider on each get(). No caching happens here; the component adds it by wrapping this
 * factory in DoubleCheck.
 */
package com.quameren.customer.screens.signup.dagger;

import com.quameren.customer.screens.signup.SignUpActivity;
import com.quameren.customer.screens.signup.core.SignUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideSplashModelFactory
    implements Factory<SignUpModel> {
  private final SignUpModule module;

  private final Provider<SignUpActivity> ctxProvider;

  public SignUpModule_ProvideSplashModelFactory(
      SignUpModule module, Provider<SignUpActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SignUpModel get() {
    // A null model from the module becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpModel> create(
      SignUpModule module, Provider<SignUpActivity> ctxProvider) {
    return new SignUpModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link SignUpModule#provideSplashModel(SignUpActivity)}. */
  public static SignUpModel proxyProvideSplashModel(
      SignUpModule instance, SignUpActivity context) {
    // Unlike get(), returns the module's result without a null check.
    return instance.provideSplashModel(context);
  }
}
