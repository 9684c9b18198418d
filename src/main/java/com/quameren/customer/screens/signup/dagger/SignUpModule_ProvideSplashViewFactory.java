/*
 * Adapts SignUpModule.provideSplashView to the Provider interface, pulling the activity from the
 * held provider on each get(). No caching happens here; the component wraps this factory in
 * DoubleCheck so that one view is shared.
 */
package com.quameren.customer.screens.signup.dagger;

import com.quameren.customer.screens.signup.SignUpActivity;
import com.quameren.customer.screens.signup.core.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideSplashViewFactory
    implements Factory<SignUpView> {
  private final SignUpModule module;

  private final Provider<SignUpActivity> contextProvider;

  public SignUpModule_ProvideSplashViewFactory(
      SignUpModule module, Provider<SignUpActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpView get() {
    // A null view from the module becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpView> create(
      SignUpModule module, Provider<SignUpActivity> contextProvider) {
    return new SignUpModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link SignUpModule#provideSplashView(SignUpActivity)}. */
  public static SignUpView proxyProvideSplashView(
      SignUpModule instance, SignUpActivity splashActivity) {
    // Unlike get(), returns the module's result without a null check.
    return instance.provideSplashView(splashActivity);
  }
}
