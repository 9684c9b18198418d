/*
 * Sets the activity's three @Inject fields from providers supplied by the component.
 * injectMembers, the entry reached from inject(this), rejects null and then pulls one value from
 * each provider in a fixed order: view, presenter, preferences. The static helpers assign a single
 * field from a given provider, for callers that set fields one at a time.
 */
package com.quameren.customer.screens.topRated;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.topRated.core.TopRatedPresenter;
import com.quameren.customer.screens.topRated.core.TopRatedView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopRatedActivity_MembersInjector
    implements MembersInjector<TopRatedActivity> {
  /**
   * Each provider is stored once at construction and queried only when injection runs.
   */
  private final Provider<TopRatedView> viewProvider;

  private final Provider<TopRatedPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public TopRatedActivity_MembersInjector(Provider<TopRatedView> viewProvider,
      Provider<TopRatedPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<TopRatedActivity> create(Provider<TopRatedView> viewProvider,
      Provider<TopRatedPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new TopRatedActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(TopRatedActivity instance) {
    // Fails before any field is touched, so a null instance never leaves a partly injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(TopRatedActivity instance, Provider<TopRatedView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      TopRatedActivity instance, Provider<TopRatedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
