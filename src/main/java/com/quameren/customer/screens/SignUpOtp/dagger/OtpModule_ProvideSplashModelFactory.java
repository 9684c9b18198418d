/*
 * Produces an OtpModel on demand by fetching the activity from ctxProvider and passing it to
 * OtpModule.provideSplashModel.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import com.quameren.customer.screens.SignUpOtp.OtpActivity;
import com.quameren.customer.screens.SignUpOtp.core.OtpModel;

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
    // If the module returns null, NullPointerException is thrown with this message instead of null
    // being handed on.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so the activity provider is consulted on each get(), not here.
   */
  public static Factory<OtpModel> create(OtpModule module, Provider<OtpActivity> ctxProvider) {  
    return new OtpModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link OtpModule#provideSplashModel(OtpActivity)}. */
  public static OtpModel proxyProvideSplashModel(OtpModule instance, OtpActivity ctx) {  
    // Direct call with a ready activity, with no provider lookup and no null check on the result.
    return instance.provideSplashModel(ctx);
  }
}
