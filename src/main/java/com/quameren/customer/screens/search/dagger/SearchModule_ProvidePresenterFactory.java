/*
 * Dagger factory that builds a SearchPresenter on each get() by taking a model and a view from
 * their providers and passing them to SearchModule.providePresenter. create wires a factory from
 * the module and the two providers, while proxyProvidePresenter calls the module method with
 * instances the caller already has.
 */
package com.quameren.customer.screens.search.dagger;

import com.quameren.customer.screens.search.core.SearchModel;
import com.quameren.customer.screens.search.core.SearchPresenter;
import com.quameren.customer.screens.search.core.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchView> splashViewProvider;

  public SearchModule_ProvidePresenterFactory(
      SearchModule module,
      Provider<SearchModel> modelProvider,
      Provider<SearchView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Both providers are resolved on every get(), so each call yields a new presenter from
    // whatever model and view they return. If the module returns null, a NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<SearchModel> modelProvider,
      Provider<SearchView> splashViewProvider) {
    return new SearchModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link SearchModule#providePresenter(SearchModel, SearchView)}. */
  public static SearchPresenter proxyProvidePresenter(
      SearchModule instance, SearchModel model, SearchView splashView) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.providePresenter(model, splashView);
  }
}
