/*
 * Fills the three injected fields of TrendingThisWeek from providers given at construction, so the
 * activity does not build its own collaborators. injectMembers sets all three in one call, and the
 * two static helpers each set a single field from a provider passed in.
 */
package com.quameren.customer.screens.trendingThisWeek;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsPresenter;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingThisWeek_MembersInjector implements MembersInjector<TrendingThisWeek> {
  private final Provider<TrendingDetailsView> viewProvider;

  private final Provider<TrendingDetailsPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public TrendingThisWeek_MembersInjector(Provider<TrendingDetailsView> viewProvider,
      Provider<TrendingDetailsPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<TrendingThisWeek> create(Provider<TrendingDetailsView> viewProvider,
      Provider<TrendingDetailsPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new TrendingThisWeek_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(TrendingThisWeek instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in the order view, presenter, appPref.
    // Whether each call returns a new or a shared instance depends on that provider.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(TrendingThisWeek instance,
      Provider<TrendingDetailsView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(TrendingThisWeek instance,
      Provider<TrendingDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
