/*
 * Produces the screen's presenter on demand. It first pulls a model and a view from their
 * providers, then passes them to FullImageModule.providePresenter. A null result from the module
 * is turned into an exception instead of being passed on. create is the entry point the component
 * uses, and proxyProvidePresenter calls the module directly with values already in hand.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageModel;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImagePresenter;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullImageModule_ProvidePresenterFactory
    implements Factory<FullImagePresenter> {
  private final FullImageModule module;

  private final Provider<FullImageModel> modelProvider;

  private final Provider<FullImageView> splashViewProvider;

  public FullImageModule_ProvidePresenterFactory(
      FullImageModule module,
      Provider<FullImageModel> modelProvider,
      Provider<FullImageView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public FullImagePresenter get() {
    // The model is fetched before the view, because Java evaluates arguments left to right. Either
    // provider may build its object on this first call.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImagePresenter> create(
      FullImageModule module,
      Provider<FullImageModel> modelProvider,
      Provider<FullImageView> splashViewProvider) {
    return new FullImageModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link FullImageModule#providePresenter(FullImageModel, FullImageView)}. */
  public static FullImagePresenter proxyProvidePresenter(
      FullImageModule instance, FullImageModel splashModel, FullImageView splashView) {
    return instance.providePresenter(splashModel, splashView);
  }
}
