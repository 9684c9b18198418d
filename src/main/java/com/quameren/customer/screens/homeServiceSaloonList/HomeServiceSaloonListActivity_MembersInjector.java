/*
 * Fills the activity's three injected fields from providers: injectMembers rejects a null
 * activity, then takes one instance from each provider and assigns view, presenter and appPref in
 * that order. The static create factory does nothing but call the constructor. injectView and
 * injectPresenter each set a single field from a given provider.
 */
package com.quameren.customer.screens.homeServiceSaloonList;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListPresenter;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeServiceSaloonListActivity_MembersInjector implements MembersInjector<HomeServiceSaloonListActivity> {
  private final Provider<HomeServiceSaloonListView> viewProvider;

  private final Provider<HomeServiceSaloonListPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public HomeServiceSaloonListActivity_MembersInjector(
      Provider<HomeServiceSaloonListView> viewProvider,
      Provider<HomeServiceSaloonListPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<HomeServiceSaloonListActivity> create(
      Provider<HomeServiceSaloonListView> viewProvider,
      Provider<HomeServiceSaloonListPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new HomeServiceSaloonListActivity_MembersInjector(
        viewProvider, presenterProvider, appPrefProvider);
  }

  /**
   * Each get() returns whatever the provider's scope dictates, either a new or a shared instance,
   * so two injections may not share a presenter.
   */
  @Override
  public void injectMembers(HomeServiceSaloonListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * No null check on instance here, unlike injectMembers, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectView(
      HomeServiceSaloonListActivity instance, Provider<HomeServiceSaloonListView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      HomeServiceSaloonListActivity instance,
      Provider<HomeServiceSaloonListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
