/*
 * Produces the screen view on request by taking the activity from its provider and passing it to
 * the module's provideSplashView. get throws a NullPointerException with a message if the module
 * returns null. create only wraps its arguments, and the static proxy calls the module with an
 * activity the caller supplies.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyScreenModule_ProvideSplashViewFactory implements Factory<PrivacyPolicyScreenView> {
  private final PrivacyPolicyScreenModule module;

  private final Provider<PrivacyPolicyActivity> contextProvider;

  public PrivacyPolicyScreenModule_ProvideSplashViewFactory(
      PrivacyPolicyScreenModule module, Provider<PrivacyPolicyActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyPolicyScreenView get() {
    // Every call builds a new view and inflates its layout again, unless a scoping provider wraps
    // this factory, as the component does.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyPolicyScreenView> create(
      PrivacyPolicyScreenModule module, Provider<PrivacyPolicyActivity> contextProvider) {
    return new PrivacyPolicyScreenModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link PrivacyPolicyScreenModule#provideSplashView(PrivacyPolicyActivity)}. */
  public static PrivacyPolicyScreenView proxyProvideSplashView(
      PrivacyPolicyScreenModule instance, PrivacyPolicyActivity context) {
    return instance.provideSplashView(context);
  }
}
