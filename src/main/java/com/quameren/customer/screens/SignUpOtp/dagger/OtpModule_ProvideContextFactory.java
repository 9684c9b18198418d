/*
 * Dagger factory for the SignUpOtp screen's OtpActivity, read from OtpModule.provideContext. get
 * queries the module on every call and throws a NullPointerException for null; the static proxy
 * returns the value unchecked.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import com.quameren.customer.screens.SignUpOtp.OtpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideContextFactory implements Factory<OtpActivity> {
  private final OtpModule module;

  public OtpModule_ProvideContextFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpActivity> create(OtpModule module) {
    return new OtpModule_ProvideContextFactory(module);
  }

  /** Proxies {@link OtpModule#provideContext()}. */
  public static OtpActivity proxyProvideContext(OtpModule instance) {
    return instance.provideContext();
  }
}
