/*
 * Adapts OtpModule.provideSplashModel to a Provider: get() takes the activity from ctxProvider
 * when called, builds the model through the module and throws NullPointerException on a null
 * result. proxyProvideSplashModel calls the module with an activity the caller supplies, without
 * that check.
 */
package com.quameren.customer.screens.Otp.dagger;

import com.quameren.customer.screens.Otp.OtpActivity;
import com.quameren.customer.screens.Otp.core.OtpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OtpModule_ProvideSplashModelFactory implements Factory<OtpModel> {
  private final OtpModule module;

  private final Provider<OtpActivity> ctxProvider;

  public OtpModule_ProvideSplashModelFactory(
      OtpModule module, Provider<OtpActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OtpModel get() {
    // The activity is fetched per call, so the model is built from whatever ctxProvider returns at
    // that moment.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpModel> create(
      OtpModule module, Provider<OtpActivity> ctxProvider) {
    return new OtpModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link OtpModule#provideSplashModel(OtpActivity)}. */
  public static OtpModel proxyProvideSplashModel(OtpModule instance, OtpActivity OtpActivity) {
    return instance.provideSplashModel(OtpActivity);
  }
}
