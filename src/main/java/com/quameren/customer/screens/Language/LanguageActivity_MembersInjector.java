/*
 * Fills LanguageActivity's injected fields from three providers. The constructor, or the static
 * create factory, keeps the providers, and injectMembers calls get on each one and assigns view,
 * presenter and appPref in that order. The static helpers each set a single field from a provider
 * passed in by the caller.
 */
package com.quameren.customer.screens.Language;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Language.core.LanguagePresenter;
import com.quameren.customer.screens.Language.core.LanguageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LanguageView> viewProvider;

  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public LanguageActivity_MembersInjector(
      Provider<LanguageView> viewProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<LanguageView> viewProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new LanguageActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Rejects a null target before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks the providers again, so whether the same view and presenter
    // come back depends on how those providers are scoped.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Single-field helpers exist for view and presenter only. appPref is set only by
   * injectMembers.
   */
  public static void injectView(LanguageActivity instance, Provider<LanguageView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(LanguageActivity instance, Provider<LanguagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
