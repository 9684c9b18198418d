/*
 * Dagger factory that yields an OtpModel by fetching the activity from its provider and passing it
 * to OtpModule.provideSplashModel.
 */
package com.quameren.customer.screens.LoginOtp.dagger;

import com.quameren.customer.screens.LoginOtp.OtpActivity;
import com.quameren.customer.screens.LoginOtp.core.OtpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideSplashModelFactory implements Factory<OtpModel> {
  private final OtpModule module;

  private final Provider<OtpActivity> ctxProvider;

  public OtpModule_ProvideSplashModelFactory(OtpModule module, Provider<OtpActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OtpModel get() {
    // Runs the module method on every get, so any caching comes from a wrapper such as
    // DoubleCheck; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpModel> create(OtpModule module, Provider<OtpActivity> ctxProvider) {
    return new OtpModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link OtpModule#provideSplashModel(OtpActivity)}. */
  public static OtpModel proxyProvideSplashModel(OtpModule instance, OtpActivity context) {
    // Direct call with no provider lookup or null check.
    return instance.provideSplashModel(context);
  }
}
