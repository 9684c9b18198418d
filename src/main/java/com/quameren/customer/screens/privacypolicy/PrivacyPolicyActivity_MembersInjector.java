/*
 * Fills the activity's two injected fields from providers. injectMembers sets view first and
 * presenter second, and each static helper sets one field from the provider it is given. Nothing
 * is cached here: every call asks its provider again, so whether the same object comes back
 * depends on that provider.
 */
package com.quameren.customer.screens.privacypolicy;

import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenPresenter;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyPolicyScreenView> viewProvider;

  private final Provider<PrivacyPolicyScreenPresenter> presenterProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<PrivacyPolicyScreenView> viewProvider,
      Provider<PrivacyPolicyScreenPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyPolicyScreenView> viewProvider,
      Provider<PrivacyPolicyScreenPresenter> presenterProvider) {
    return new PrivacyPolicyActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // A null activity fails at once with a NullPointerException, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails only when its field is
   * assigned.
   */
  public static void injectView(
      PrivacyPolicyActivity instance, Provider<PrivacyPolicyScreenView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      PrivacyPolicyActivity instance, Provider<PrivacyPolicyScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
