/*
 * Builds a HomeServicePresenter on demand by pulling a model and a view from its providers and
 * passing them to HomeServiceModule.providePresenter, and a null result is rejected. create is the
 * entry point used when wiring a component. proxyProvidePresenter calls the module directly with
 * instances already in hand.
 */
package com.quameren.customer.screens.homeService.dagger;

import com.quameren.customer.screens.homeService.core.HomeServiceModel;
import com.quameren.customer.screens.homeService.core.HomeServicePresenter;
import com.quameren.customer.screens.homeService.core.HomeServiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceModule_ProvidePresenterFactory implements Factory<HomeServicePresenter> {
  private final HomeServiceModule module;

  private final Provider<HomeServiceModel> modelProvider;

  private final Provider<HomeServiceView> splashViewProvider;

  public HomeServiceModule_ProvidePresenterFactory(
      HomeServiceModule module,
      Provider<HomeServiceModel> modelProvider,
      Provider<HomeServiceView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public HomeServicePresenter get() {
    // Both providers are asked on every get. Whether the model and view are fresh or shared
    // depends on those providers; DoubleCheck-wrapped ones, for example, return the same instances
    // each time.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServicePresenter> create(
      HomeServiceModule module,
      Provider<HomeServiceModel> modelProvider,
      Provider<HomeServiceView> splashViewProvider) {
    return new HomeServiceModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Proxies {@link HomeServiceModule#providePresenter(HomeServiceModel, HomeServiceView)}.
   */
  public static HomeServicePresenter proxyProvidePresenter(
      HomeServiceModule instance, HomeServiceModel model, HomeServiceView view) {
    return instance.providePresenter(model, view);
  }
}
