/*
 * Dagger factory for the SearchActivity kept by a SearchModule. get calls provideContext and
 * throws a NullPointerException if it returns null. create builds the factory that
 * DaggerSearchComponent wraps in DoubleCheck. proxyProvideContext calls the module without that
 * check.
 */
package com.quameren.customer.screens.search.dagger;

import com.quameren.customer.screens.search.SearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideContextFactory implements Factory<SearchActivity> {
  private final SearchModule module;

  public SearchModule_ProvideContextFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchActivity> create(SearchModule module) {
    return new SearchModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SearchModule#provideContext()}. */
  public static SearchActivity proxyProvideContext(SearchModule instance) {
    return instance.provideContext();
  }
}
