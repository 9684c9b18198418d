/*
 * Produces a TopRatedPresenter by pulling a model and a view from their providers and passing them
 * to TopRatedModule.providePresenter. create builds this factory for the component, and
 * proxyProvidePresenter calls the module directly with the arguments it is given.
 */
package com.quameren.customer.screens.topRated.dagger;

import com.quameren.customer.screens.topRated.core.TopRatedModel;
import com.quameren.customer.screens.topRated.core.TopRatedPresenter;
import com.quameren.customer.screens.topRated.core.TopRatedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopRatedModule_ProvidePresenterFactory implements Factory<TopRatedPresenter> {
  private final TopRatedModule module;

  private final Provider<TopRatedModel> modelProvider;

  private final Provider<TopRatedView> splashViewProvider;

  public TopRatedModule_ProvidePresenterFactory(
      TopRatedModule module,
      Provider<TopRatedModel> modelProvider,
      Provider<TopRatedView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public TopRatedPresenter get() {
    // Both providers are read on every call, the model first and then the view. A null result from
    // the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the result typed as a Factory.
   */
  public static Factory<TopRatedPresenter> create(
      TopRatedModule module,
      Provider<TopRatedModel> modelProvider,
      Provider<TopRatedView> splashViewProvider) {
    return new TopRatedModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link TopRatedModule#providePresenter(TopRatedModel, TopRatedView)}. */
  public static TopRatedPresenter proxyProvidePresenter(
      TopRatedModule instance, TopRatedModel topRatedModel, TopRatedView splashView) {
    // Unlike get, this applies no null check to the result.
    return instance.providePresenter(topRatedModel, splashView);
  }
}
