/*
 * Builds a RecentBookingPresenter by pulling a model and a view from their providers and passing
 * them to RecentBookingModule.providePresenter. get() rejects a null result. create() is how the
 * component obtains this factory. proxyProvidePresenter calls the module directly when the caller
 * already holds a model and a view.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import com.quameren.customer.screens.recentBooking.core.RecentBookingModel;
import com.quameren.customer.screens.recentBooking.core.RecentBookingPresenter;
import com.quameren.customer.screens.recentBooking.core.RecentBookingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentBookingModule_ProvidePresenterFactory
    implements Factory<RecentBookingPresenter> {
  private final RecentBookingModule module;

  private final Provider<RecentBookingModel> modelProvider;

  private final Provider<RecentBookingView> splashViewProvider;

  public RecentBookingModule_ProvidePresenterFactory(
      RecentBookingModule module,
      Provider<RecentBookingModel> modelProvider,
      Provider<RecentBookingView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public RecentBookingPresenter get() {
    // The model is fetched before the view; with the component's DoubleCheck providers both are
    // the component-wide instances, so the presenter and the activity see the same view.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentBookingPresenter> create(
      RecentBookingModule module,
      Provider<RecentBookingModel> modelProvider,
      Provider<RecentBookingView> splashViewProvider) {
    return new RecentBookingModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Bypasses the providers and performs no null check, unlike get().
   */
  public static RecentBookingPresenter proxyProvidePresenter(
      RecentBookingModule instance,
      RecentBookingModel contentModel,
      RecentBookingView contentView) {
    return instance.providePresenter(contentModel, contentView);
  }
}
