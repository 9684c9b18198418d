/*
 * Dagger factory that builds the presenter. It fetches schedulers, model and view from its
 * providers, passes them to the module's providePresenter and rejects a null result.
 * proxyProvidePresenter calls the module method with values the caller already has. The component
 * wraps this factory in DoubleCheck, so its get runs at most once per component.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.screens.applisting.core.AppListingScreenModel;
import com.quameren.customer.screens.applisting.core.AppListingScreenPresenter;
import com.quameren.customer.screens.applisting.core.AppListingScreenView;
import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppListingScreenModule_ProvidePresenterFactory implements Factory<AppListingScreenPresenter> {
  private final AppListingScreenModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<AppListingScreenModel> modelProvider;

  private final Provider<AppListingScreenView> splashViewProvider;

  public AppListingScreenModule_ProvidePresenterFactory(AppListingScreenModule module,
      Provider<RxSchedulers> schedulersProvider, Provider<AppListingScreenModel> modelProvider,
      Provider<AppListingScreenView> splashViewProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public AppListingScreenPresenter get() {
    // Providers are asked in argument order: schedulers, then model, then view. With the
    // component's wiring, the model and view come from scoped providers, so the presenter shares
    // the same view the activity receives.
    return Preconditions.checkNotNull(module.providePresenter(schedulersProvider.get(), modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppListingScreenPresenter> create(AppListingScreenModule module,
      Provider<RxSchedulers> schedulersProvider, Provider<AppListingScreenModel> modelProvider,
      Provider<AppListingScreenView> splashViewProvider) {
    return new AppListingScreenModule_ProvidePresenterFactory(module, schedulersProvider, modelProvider, splashViewProvider);
  }

  public static AppListingScreenPresenter proxyProvidePresenter(AppListingScreenModule instance,
      RxSchedulers rxSchedulers, AppListingScreenModel model, AppListingScreenView view) {
    // Unlike get, this returns whatever the module produces, without the null check.
    return instance.providePresenter(rxSchedulers, model, view);
  }
}
