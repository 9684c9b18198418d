/*
 * Produces an OtpView on demand by fetching the activity from contextProvider and passing it to
 * OtpModule.provideSplashView.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import com.quameren.customer.screens.SignUpOtp.OtpActivity;
import com.quameren.customer.screens.SignUpOtp.core.OtpView;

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
    // If the module returns null, NullPointerException is thrown with this message, so get() never
    // yields null.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so nothing is built until get() is called. DaggerOtpComponent wraps
   * the result in DoubleCheck.
   */
  public static Factory<OtpView> create(OtpModule module, Provider<OtpActivity> contextProvider) {  
    return new OtpModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link OtpModule#provideSplashView(OtpActivity)}. */
  public static OtpView proxyProvideSplashView(OtpModule instance, OtpActivity context) {  
    // Calls the module directly with an activity the caller already holds, skipping the provider
    // and the null check.
    return instance.provideSplashView(context);
  }
}
