/*
 * Factory Dagger calls to obtain a SplashPresenter. On every call, get pulls a model and a view
 * from their providers and passes them to SplashModule.providePresenter, and
 * Preconditions.checkNotNull rejects a null result. create wraps the three inputs, and the static
 * proxy calls the module method directly with instances already in hand.
 */
package com.quameren.customer.screens.splash.dagger;

import com.quameren.customer.screens.splash.core.SplashModel;
import com.quameren.customer.screens.splash.core.SplashPresenter;
import com.quameren.customer.screens.splash.core.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory
    implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  private final Provider<SplashView> splashViewProvider;

  public SplashModule_ProvidePresenterFactory(
      SplashModule module,
      Provider<SplashModel> modelProvider,
      Provider<SplashView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SplashPresenter get() {
    // The model is fetched before the view, following argument order. A null from the module
    // raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      SplashModule module,
      Provider<SplashModel> modelProvider,
      Provider<SplashView> splashViewProvider) {
    return new SplashModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link SplashModule#providePresenter(SplashModel, SplashView)}. */
  public static SplashPresenter proxyProvidePresenter(SplashModule instance,
      SplashModel splashModel, SplashView splashView) {
    return instance.providePresenter(splashModel, splashView);
  }
}
