/*
 * Produces TrendingDetailsPresenter instances by pulling a model and a view from their providers
 * and passing them to TrendingDetailsModule.providePresenter. Each get() asks both providers
 * again, so whether the model and view are shared depends on those providers, which the component
 * wraps in DoubleCheck. A null result from the module is turned into a NullPointerException with a
 * fixed message.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsModel;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsPresenter;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendingDetailsModule_ProvidePresenterFactory
    implements Factory<TrendingDetailsPresenter> {
  private final TrendingDetailsModule module;

  private final Provider<TrendingDetailsModel> modelProvider;

  private final Provider<TrendingDetailsView> splashViewProvider;

  public TrendingDetailsModule_ProvidePresenterFactory(
      TrendingDetailsModule module,
      Provider<TrendingDetailsModel> modelProvider,
      Provider<TrendingDetailsView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public TrendingDetailsPresenter get() {
    // The model is fetched before the view, matching the module method's parameter order. A
    // failure in either provider propagates before the module is called.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrendingDetailsPresenter> create(
      TrendingDetailsModule module,
      Provider<TrendingDetailsModel> modelProvider,
      Provider<TrendingDetailsView> splashViewProvider) {
    return new TrendingDetailsModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link TrendingDetailsModule#providePresenter(TrendingDetailsModel, TrendingDetailsView)}. */
  public static TrendingDetailsPresenter proxyProvidePresenter(
      TrendingDetailsModule instance,
      TrendingDetailsModel model,
      TrendingDetailsView view) {
    // Calls the module directly with arguments the caller has already built, so neither the
    // providers nor the null check are involved.
    return instance.providePresenter(model, view);
  }
}
