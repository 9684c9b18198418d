/*
 * Builds the presenter on demand. get pulls a model and a view from their providers and passes
 * them to SaloonDetailsModule.providePresenter. The component builds this factory through create.
 * proxyProvidePresenter calls the module directly with objects already in hand, skipping both the
 * providers and the null check.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsModel;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsPresenter;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaloonDetailsModule_ProvidePresenterFactory
    implements Factory<SaloonDetailsPresenter> {
  private final SaloonDetailsModule module;

  private final Provider<SaloonDetailsModel> modelProvider;

  private final Provider<SaloonDetailsView> splashViewProvider;

  public SaloonDetailsModule_ProvidePresenterFactory(
      SaloonDetailsModule module,
      Provider<SaloonDetailsModel> modelProvider,
      Provider<SaloonDetailsView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SaloonDetailsPresenter get() {
    // The model is fetched before the view. If the module returns null, this throws
    // NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonDetailsPresenter> create(
      SaloonDetailsModule module,
      Provider<SaloonDetailsModel> modelProvider,
      Provider<SaloonDetailsView> splashViewProvider) {
    return new SaloonDetailsModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Unlike get, this does not check the result for null.
   */
  public static SaloonDetailsPresenter proxyProvidePresenter(
      SaloonDetailsModule instance, SaloonDetailsModel model, SaloonDetailsView view) {
    return instance.providePresenter(model, view);
  }
}
