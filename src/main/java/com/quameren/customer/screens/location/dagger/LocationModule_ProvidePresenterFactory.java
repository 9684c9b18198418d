/*
 * Adapts LocationModule.providePresenter to Dagger's Provider interface. get pulls a model and a
 * view from their providers, calls the module method and rejects a null result. The component
 * builds this class through create, while the static proxy calls the module method directly
 * without the providers.
 */
package com.quameren.customer.screens.location.dagger;

import com.quameren.customer.screens.location.core.LocationModel;
import com.quameren.customer.screens.location.core.LocationPresenter;
import com.quameren.customer.screens.location.core.LocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidePresenterFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  private final Provider<LocationModel> modelProvider;

  private final Provider<LocationView> splashViewProvider;

  public LocationModule_ProvidePresenterFactory(
      LocationModule module,
      Provider<LocationModel> modelProvider,
      Provider<LocationView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public LocationPresenter get() {
    // Each get calls the module again and so creates a new presenter; caching comes only from the
    // DoubleCheck wrapper that the component adds.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but typed as Factory.
   */
  public static Factory<LocationPresenter> create(
      LocationModule module,
      Provider<LocationModel> modelProvider,
      Provider<LocationView> splashViewProvider) {
    return new LocationModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link LocationModule#providePresenter(LocationModel, LocationView)}. */
  public static LocationPresenter proxyProvidePresenter(
      LocationModule instance, LocationModel model, LocationView splashView) {
    return instance.providePresenter(model, splashView);
  }
}
