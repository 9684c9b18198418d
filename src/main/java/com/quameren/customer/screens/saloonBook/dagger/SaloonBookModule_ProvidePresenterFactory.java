/*
 * Makes SaloonBookPresenter objects by calling the module's providePresenter with a model and a
 * view taken from their providers on each get. create returns the factory, and the component wraps
 * it in DoubleCheck so the presenter is kept after the first get.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import com.quameren.customer.screens.saloonBook.core.SaloonBookModel;
import com.quameren.customer.screens.saloonBook.core.SaloonBookPresenter;
import com.quameren.customer.screens.saloonBook.core.SaloonBookView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaloonBookModule_ProvidePresenterFactory
    implements Factory<SaloonBookPresenter> {
  private final SaloonBookModule module;

  private final Provider<SaloonBookModel> modelProvider;

  private final Provider<SaloonBookView> splashViewProvider;

  public SaloonBookModule_ProvidePresenterFactory(
      SaloonBookModule module,
      Provider<SaloonBookModel> modelProvider,
      Provider<SaloonBookView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SaloonBookPresenter get() {
    // Model and view are requested on every call. A null result from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonBookPresenter> create(
      SaloonBookModule module,
      Provider<SaloonBookModel> modelProvider,
      Provider<SaloonBookView> splashViewProvider) {
    return new SaloonBookModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link SaloonBookModule#providePresenter(SaloonBookModel, SaloonBookView)}. */
  public static SaloonBookPresenter proxyProvidePresenter(
      SaloonBookModule instance, SaloonBookModel model, SaloonBookView view) {
    // Calls the module directly, with no providers involved and without the null check that get
    // makes.
    return instance.providePresenter(model, view);
  }
}
