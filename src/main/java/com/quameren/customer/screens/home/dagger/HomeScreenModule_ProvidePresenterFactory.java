/*
 * Creates a HomeScreenPresenter on each get call by pulling a model and a view from their
 * providers and passing them to HomeScreenModule.providePresenter. The factory caches nothing
 * itself; the component wraps it in DoubleCheck so that only one presenter is made.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.screens.home.core.HomeScreenModel;
import com.quameren.customer.screens.home.core.HomeScreenPresenter;
import com.quameren.customer.screens.home.core.HomeScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidePresenterFactory
    implements Factory<HomeScreenPresenter> {
  private final HomeScreenModule module;

  private final Provider<HomeScreenModel> modelProvider;

  private final Provider<HomeScreenView> splashViewProvider;

  public HomeScreenModule_ProvidePresenterFactory(HomeScreenModule module, Provider<HomeScreenModel> modelProvider, Provider<HomeScreenView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    // The providers are asked for the model before the view. If the module returns null, this
    // throws a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeScreenPresenter> create(HomeScreenModule module, Provider<HomeScreenModel> modelProvider, Provider<HomeScreenView> splashViewProvider) {
    return new HomeScreenModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Proxies {@link HomeScreenModule#providePresenter(HomeScreenModel, HomeScreenView)}.
   */
  public static HomeScreenPresenter proxyProvidePresenter(HomeScreenModule instance, HomeScreenModel model, HomeScreenView splashView) {
    // Calls the module directly with objects the caller already holds, skipping the providers and
    // the null check.
    return instance.providePresenter(model, splashView);
  }
}
