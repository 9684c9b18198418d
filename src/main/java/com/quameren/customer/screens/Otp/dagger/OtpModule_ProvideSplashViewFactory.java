/*
 * Adapts OtpModule.provideSplashView to a Provider: get() takes the activity from contextProvider
 * when called, builds the view through the module and throws NullPointerException on a null
 * result. proxyProvideSplashView calls the module with an activity the caller supplies.
 */
package com.quameren.customer.screens.Otp.dagger;

import com.quameren.customer.screens.Otp.OtpActivity;
import com.quameren.customer.screens.Otp.core.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OtpModule_ProvideSplashViewFactory implements Factory<OtpView> {
  private final OtpModule module;

  private final Provider<OtpActivity> contextProvider;

  public OtpModule_ProvideSplashViewFactory(
      OtpModule module, Provider<OtpActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtpView get() {
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpView> create(
      OtpModule module, Provider<OtpActivity> contextProvider) {
    return new OtpModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link OtpModule#provideSplashView(OtpActivity)}. */
  public static OtpView proxyProvideSplashView(OtpModule instance, OtpActivity OtpActivity) {
    // Unlike get(), this returns the module's result unchecked, so a null would pass through.
    return instance.provideSplashView(OtpActivity);
  }
}
