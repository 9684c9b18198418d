/*
 * Fills the three injected fields of OfferActivity from Dagger providers. injectMembers pulls one
 * instance from each provider and assigns view, presenter and appPref in that order. The static
 * helpers set view or presenter alone.
 */
package com.quameren.customer.screens.offer;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.offer.core.OfferPresenter;
import com.quameren.customer.screens.offer.core.OfferView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferActivity_MembersInjector implements MembersInjector<OfferActivity> {
  private final Provider<OfferView> viewProvider;

  private final Provider<OfferPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public OfferActivity_MembersInjector(Provider<OfferView> viewProvider,
      Provider<OfferPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<OfferActivity> create(Provider<OfferView> viewProvider,
      Provider<OfferPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new OfferActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(OfferActivity instance) {
    // Injecting into null fails at once with a clear message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or a shared instance depends on how the provider is scoped;
    // this class does not decide that.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(OfferActivity instance, Provider<OfferView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(OfferActivity instance,
      Provider<OfferPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
