/*
 * Adapts EditNumberOtpModule.provideSplashModel to a Provider. get takes the activity from the
 * stored provider, builds the model through the module and rejects a null result.
 * proxyProvideSplashModel calls the same module method with an activity the caller already has.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNumberOtpModule_ProvideSplashModelFactory implements Factory<EditNumberOtpModel> {
  private final EditNumberOtpModule module;

  private final Provider<EditNumberOtpActivity> ctxProvider;

  public EditNumberOtpModule_ProvideSplashModelFactory(EditNumberOtpModule module,
      Provider<EditNumberOtpActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public EditNumberOtpModel get() {
    // The activity is taken from ctxProvider on every call, and a null model from the module
    // throws with this message.
    return Preconditions.checkNotNull(module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNumberOtpModel> create(EditNumberOtpModule module,
      Provider<EditNumberOtpActivity> ctxProvider) {
    return new EditNumberOtpModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link EditNumberOtpModule#provideSplashModel(EditNumberOtpActivity)}.
   */
  public static EditNumberOtpModel proxyProvideSplashModel(EditNumberOtpModule instance,
      EditNumberOtpActivity ctx) {
    // No provider lookup and no null check happen here, so a null model returned by the module
    // reaches the caller.
    return instance.provideSplashModel(ctx);
  }
}
