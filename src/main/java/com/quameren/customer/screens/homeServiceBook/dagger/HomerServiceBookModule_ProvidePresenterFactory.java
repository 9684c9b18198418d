/*
 * Produces a HomerServiceBookPresenter by taking a model and a view from their providers on each
 * get call and passing them to the module's providePresenter. A null result throws
 * NullPointerException. create builds the factory used by the component; proxyProvidePresenter
 * calls the module method directly with ready values, skipping providers and the null check.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookModel;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookPresenter;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomerServiceBookModule_ProvidePresenterFactory implements Factory<HomerServiceBookPresenter> {
  private final HomerServiceBookModule module;

  private final Provider<HomerServiceBookModel> modelProvider;

  private final Provider<HomerServiceBookView> splashViewProvider;

  public HomerServiceBookModule_ProvidePresenterFactory(HomerServiceBookModule module,
      Provider<HomerServiceBookModel> modelProvider,
      Provider<HomerServiceBookView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public HomerServiceBookPresenter get() {
    // Java evaluates arguments left to right, so the model provider runs before the view provider;
    // with the component's DoubleCheck providers both return shared instances.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomerServiceBookPresenter> create(HomerServiceBookModule module,
      Provider<HomerServiceBookModel> modelProvider,
      Provider<HomerServiceBookView> splashViewProvider) {
    return new HomerServiceBookModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link HomerServiceBookModule#providePresenter(HomerServiceBookModel, HomerServiceBookView)}. */
  public static HomerServiceBookPresenter proxyProvidePresenter(HomerServiceBookModule instance,
      HomerServiceBookModel splashModel, HomerServiceBookView splashView) {
    return instance.providePresenter(splashModel, splashView);
  }
}
