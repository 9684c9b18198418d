/*
 * Lets the component obtain a FullImagePresenter lazily: get pulls a model and a view from their
 * providers, passes them to the module's providePresenter and rejects a null result.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import com.quameren.customer.screens.fullScreenImage.core.FullImageModel;
import com.quameren.customer.screens.fullScreenImage.core.FullImagePresenter;
import com.quameren.customer.screens.fullScreenImage.core.FullImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullImageModule_ProvidePresenterFactory implements Factory<FullImagePresenter> {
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
    // Model is fetched before view; with scoped providers both are the component's shared
    // instances. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImagePresenter> create(
      FullImageModule module,
      Provider<FullImageModel> modelProvider,
      Provider<FullImageView> splashViewProvider) {
    return new FullImageModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link FullImageModule#providePresenter(FullImageModel, FullImageView)}. */
  public static FullImagePresenter proxyProvidePresenter(
      FullImageModule instance, FullImageModel model, FullImageView view) {
    // Skips the providers and the null check, calling the module with instances the caller already
    // holds.
    return instance.providePresenter(model, view);
  }
}
