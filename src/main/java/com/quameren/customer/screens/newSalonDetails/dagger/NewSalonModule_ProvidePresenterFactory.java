/*
 * Produces NewSalonPresenter instances by calling NewSalonModule.providePresenter with a model and
 * a view taken from the given providers. get() asks the model provider first, then the view
 * provider, and turns a null presenter into a NullPointerException.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import com.quameren.customer.screens.newSalonDetails.core.NewSalonModel;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonPresenter;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSalonModule_ProvidePresenterFactory implements Factory<NewSalonPresenter> {
  private final NewSalonModule module;

  private final Provider<NewSalonModel> modelProvider;

  private final Provider<NewSalonView> splashViewProvider;

  public NewSalonModule_ProvidePresenterFactory(
      NewSalonModule module,
      Provider<NewSalonModel> modelProvider,
      Provider<NewSalonView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public NewSalonPresenter get() {
    // Each call reaches the module again, so a new presenter is made every time unless the caller
    // caches it, as the DoubleCheck wrapper in DaggerNewSalonComponent does.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSalonPresenter> create(
      NewSalonModule module,
      Provider<NewSalonModel> modelProvider,
      Provider<NewSalonView> splashViewProvider) {
    return new NewSalonModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link NewSalonModule#providePresenter(NewSalonModel, NewSalonView)}. */
  public static NewSalonPresenter proxyProvidePresenter(
      NewSalonModule instance, NewSalonModel model, NewSalonView view) {
    // Skips both the providers and the null check, passing the given model and view straight to
    // the module.
    return instance.providePresenter(model, view);
  }
}
