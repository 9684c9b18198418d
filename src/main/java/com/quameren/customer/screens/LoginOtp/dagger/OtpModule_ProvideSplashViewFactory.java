/*
 * Dagger factory that yields an OtpView by fetching the activity from its provider and passing it
 * to OtpModule.provideSplashView.
 */
package com.quameren.customer.screens.LoginOtp.dagger;

import com.quameren.customer.screens.LoginOtp.OtpActivity;
import com.quameren.customer.screens.LoginOtp.core.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideSplashViewFactory implements Factory<OtpView> {
  private final OtpModule module;

  private final Provider<OtpActivity> contextProvider;

  public OtpModule_ProvideSplashViewFactory(OtpModule module, Provider<OtpActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtpView get() {
    // Builds a new view on each get unless the caller wraps this factory; a null from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpView> create(OtpModule module, Provider<OtpActivity> contextProvider) {
    return new OtpModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link OtpModule#provideSplashView(OtpActivity)}. */
  public static OtpView proxyProvideSplashView(OtpModule instance, OtpActivity context) {
    // Skips the provider and the null check, and calls the module with the given activity.
    return instance.provideSplashView(context);
  }
}
