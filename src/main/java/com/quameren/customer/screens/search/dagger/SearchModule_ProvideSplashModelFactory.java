/*
 * Dagger factory that creates a SearchModel on each get() by taking the SearchActivity from
 * ctxProvider and passing it to SearchModule.provideSplashModel. create and the static proxy are
 * the other ways in.
 */
package com.quameren.customer.screens.search.dagger;

import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.search.core.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSplashModelFactory implements Factory<SearchModel> {
  private final SearchModule module;

  private final Provider<SearchActivity> ctxProvider;

  public SearchModule_ProvideSplashModelFactory(
      SearchModule module, Provider<SearchActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SearchModel get() {
    // The activity is fetched from the provider when get() runs, not when the factory is built. A
    // null model from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchModel> create(SearchModule module, Provider<SearchActivity> ctxProvider) {
    return new SearchModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link SearchModule#provideSplashModel(SearchActivity)}. */
  public static SearchModel proxyProvideSplashModel(SearchModule instance, SearchActivity context) {
    // Passes the module's result on without the null check that get() applies.
    return instance.provideSplashModel(context);
  }
}
