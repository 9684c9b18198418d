/*
 * Adapts the module's providePresenter to Dagger's Factory interface. It holds the module plus the
 * model and view providers, and on each get pulls values from them and calls the module. The
 * static create wraps the constructor, and the proxy method calls the module directly.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListModel;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListPresenter;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceSaloonListModule_ProvidePresenterFactory
    implements Factory<HomeServiceSaloonListPresenter> {
  private final HomeServiceSaloonListModule module;

  private final Provider<HomeServiceSaloonListModel> modelProvider;

  private final Provider<HomeServiceSaloonListView> splashViewProvider;

  public HomeServiceSaloonListModule_ProvidePresenterFactory(
      HomeServiceSaloonListModule module,
      Provider<HomeServiceSaloonListModel> modelProvider,
      Provider<HomeServiceSaloonListView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public HomeServiceSaloonListPresenter get() {
    // The providers are asked in argument order, model first then view; a null result from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceSaloonListPresenter> create(
      HomeServiceSaloonListModule module,
      Provider<HomeServiceSaloonListModel> modelProvider,
      Provider<HomeServiceSaloonListView> splashViewProvider) {
    return new HomeServiceSaloonListModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  public static HomeServiceSaloonListPresenter proxyProvidePresenter(
      HomeServiceSaloonListModule instance, HomeServiceSaloonListModel model, HomeServiceSaloonListView view) {
    // Skips the providers and the null check, passing the given model and view straight to the
    // module.
    return instance.providePresenter(model, view);
  }
}
