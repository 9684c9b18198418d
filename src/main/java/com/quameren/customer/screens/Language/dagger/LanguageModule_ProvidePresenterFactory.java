/*
 * Creates presenters by pulling a model and a view from their providers and passing them to
 * LanguageModule.providePresenter, refusing a null result.
 */
package com.quameren.customer.screens.Language.dagger;

import com.quameren.customer.screens.Language.core.LanguageModel;
import com.quameren.customer.screens.Language.core.LanguagePresenter;
import com.quameren.customer.screens.Language.core.LanguageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvidePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  private final Provider<LanguageModel> modelProvider;

  private final Provider<LanguageView> splashViewProvider;

  public LanguageModule_ProvidePresenterFactory(
      LanguageModule module,
      Provider<LanguageModel> modelProvider,
      Provider<LanguageView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Each call asks both providers again; with the component's DoubleCheck wrappers they hand
    // back the same model and view every time.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguagePresenter> create(
      LanguageModule module,
      Provider<LanguageModel> modelProvider,
      Provider<LanguageView> splashViewProvider) {
    // Only stores its arguments; nothing is built until get is called.
    return new LanguageModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link LanguageModule#providePresenter(LanguageModel, LanguageView)}. */
  public static LanguagePresenter proxyProvidePresenter(
      LanguageModule instance, LanguageModel model, LanguageView splashView) {
    // Calls the module directly with the given objects, skipping providers and the null check.
    return instance.providePresenter(model, splashView);
  }
}
