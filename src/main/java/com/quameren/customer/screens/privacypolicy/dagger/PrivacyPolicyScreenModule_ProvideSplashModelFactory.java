/*
 * Produces the screen model on request by taking the activity from its provider and passing it to
 * the module's provideSplashModel. get throws a NullPointerException with a message if the module
 * returns null. create only wraps its arguments, and the static proxy calls the module with an
 * activity the caller supplies.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyScreenModule_ProvideSplashModelFactory implements Factory<PrivacyPolicyScreenModel> {
  private final PrivacyPolicyScreenModule module;

  private final Provider<PrivacyPolicyActivity> ctxProvider;

  public PrivacyPolicyScreenModule_ProvideSplashModelFactory(
      PrivacyPolicyScreenModule module, Provider<PrivacyPolicyActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PrivacyPolicyScreenModel get() {
    // Each call asks the activity provider again; in the component that provider is scoped, so
    // every model receives the same activity.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyPolicyScreenModel> create(
      PrivacyPolicyScreenModule module, Provider<PrivacyPolicyActivity> ctxProvider) {
    return new PrivacyPolicyScreenModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link PrivacyPolicyScreenModule#provideSplashModel(PrivacyPolicyActivity)}. */
  public static PrivacyPolicyScreenModel proxyProvideSplashModel(
      PrivacyPolicyScreenModule instance, PrivacyPolicyActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
