/*
 * Dagger factory that creates a SearchView on each get() by taking the SearchActivity from
 * contextProvider and handing it to SearchModule.provideSplashView. create and the static proxy
 * are the other ways in.
 */
package com.quameren.customer.screens.search.dagger;

import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.search.core.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSplashViewFactory implements Factory<SearchView> {
  private final SearchModule module;

  private final Provider<SearchActivity> contextProvider;

  public SearchModule_ProvideSplashViewFactory(
      SearchModule module, Provider<SearchActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchView get() {
    // The activity is looked up on every call. A null view from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchView> create(
      SearchModule module, Provider<SearchActivity> contextProvider) {
    return new SearchModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link SearchModule#provideSplashView(SearchActivity)}. */
  public static SearchView proxyProvideSplashView(SearchModule instance, SearchActivity context) {
    // Calls the module with an activity the caller supplies and skips the null check done in
    // get().
    return instance.provideSplashView(context);
  }
}
