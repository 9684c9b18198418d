/*
 * Adapts EditNumberOtpModule.provideSplashView to a Provider. get asks the stored provider for the
 * activity, passes it to the module and fails on a null view. proxyProvideSplashView offers the
 * same module call for a caller that already holds the activity.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNumberOtpModule_ProvideSplashViewFactory implements Factory<EditNumberOtpView> {
  private final EditNumberOtpModule module;

  private final Provider<EditNumberOtpActivity> contextProvider;

  public EditNumberOtpModule_ProvideSplashViewFactory(EditNumberOtpModule module,
      Provider<EditNumberOtpActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditNumberOtpView get() {
    // The module method builds a new view on each call; caching, where it happens, comes from
    // whatever wraps this factory.
    return Preconditions.checkNotNull(module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNumberOtpView> create(EditNumberOtpModule module,
      Provider<EditNumberOtpActivity> contextProvider) {
    return new EditNumberOtpModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /**
   * Proxies {@link EditNumberOtpModule#provideSplashView(EditNumberOtpActivity)}.
   */
  public static EditNumberOtpView proxyProvideSplashView(EditNumberOtpModule instance,
      EditNumberOtpActivity context) {
    // The null check is skipped here, so the module's return value reaches the caller unchanged.
    return instance.provideSplashView(context);
  }
}
