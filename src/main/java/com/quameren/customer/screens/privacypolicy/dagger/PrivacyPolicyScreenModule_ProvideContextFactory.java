/*
 * Feeds the privacy policy activity from its module into Dagger's graph. Callers get it through
 * get, which rejects null, or through the static proxy, which does not; create simply wraps a
 * module in a new factory.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyPolicyScreenModule_ProvideContextFactory implements Factory<PrivacyPolicyActivity> {
  private final PrivacyPolicyScreenModule module;

  public PrivacyPolicyScreenModule_ProvideContextFactory(PrivacyPolicyScreenModule module) {
    this.module = module;
  }

  @Override
  public PrivacyPolicyActivity get() {
    // A null activity stops here with NullPointerException rather than reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyPolicyActivity> create(PrivacyPolicyScreenModule module) {
    return new PrivacyPolicyScreenModule_ProvideContextFactory(module);
  }

  /** Proxies {@link PrivacyPolicyScreenModule#provideContext()}. */
  public static PrivacyPolicyActivity proxyProvideContext(PrivacyPolicyScreenModule instance) {
    return instance.provideContext();
  }
}
