/*
 * Fills the three injected fields of SearchActivity from Dagger providers. The component passes
 * the providers to create, and injectMembers then takes one instance from each provider. Whether a
 * field gets a fresh object or a shared one depends on how its provider is scoped. Each static
 * helper sets a single field from a provider.
 */
package com.quameren.customer.screens.search;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.search.core.SearchPresenter;
import com.quameren.customer.screens.search.core.SearchView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchView> viewProvider;

  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public SearchActivity_MembersInjector(Provider<SearchView> viewProvider,
      Provider<SearchPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchView> viewProvider,
      Provider<SearchPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new SearchActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per provider on each injection, in the order view, presenter,
    // preferences.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(SearchActivity instance, Provider<SearchView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(SearchActivity instance,
      Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
