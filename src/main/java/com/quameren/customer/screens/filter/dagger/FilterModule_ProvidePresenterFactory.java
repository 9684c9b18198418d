/*
 * Adapts FilterModule.providePresenter to the provider interface. get pulls a model and a view
 * from their providers and passes them to the module, and the static proxy calls the module with
 * values given directly.
 */
package com.quameren.customer.screens.filter.dagger;

import com.quameren.customer.screens.filter.core.FilterModel;
import com.quameren.customer.screens.filter.core.FilterPresenter;
import com.quameren.customer.screens.filter.core.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvidePresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<FilterModel> modelProvider;

  private final Provider<FilterView> splashViewProvider;

  public FilterModule_ProvidePresenterFactory(
      FilterModule module,
      Provider<FilterModel> modelProvider,
      Provider<FilterView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public FilterPresenter get() {
    // The model provider is asked before the view provider, and a null presenter from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterPresenter> create(
      FilterModule module,
      Provider<FilterModel> modelProvider,
      Provider<FilterView> splashViewProvider) {
    return new FilterModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Uses no providers and skips the null check that get applies.
   */
  public static FilterPresenter proxyProvidePresenter(
      FilterModule instance, FilterModel filterModel, FilterView view) {
    return instance.providePresenter(filterModel, view);
  }
}
