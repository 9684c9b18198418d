/*
 * Adapts ChangeMapLocationModule.providePresenter to a Provider. Each get() pulls the current
 * model and view from their providers and hands them to the module. The component shown here wraps
 * this factory in DoubleCheck, so the module method runs once per component even though every call
 * builds a new disposable container.
 */
package com.quameren.customer.screens.maps.dagger;

import com.quameren.customer.screens.maps.core.ChangeMapLocationModel;
import com.quameren.customer.screens.maps.core.ChangeMapLocationPresenter;
import com.quameren.customer.screens.maps.core.ChangeMapLocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMapLocationModule_ProvidePresenterFactory implements Factory<ChangeMapLocationPresenter> {
  private final ChangeMapLocationModule module;

  private final Provider<ChangeMapLocationModel> modelProvider;

  private final Provider<ChangeMapLocationView> splashViewProvider;

  public ChangeMapLocationModule_ProvidePresenterFactory(
      ChangeMapLocationModule module,
      Provider<ChangeMapLocationModel> modelProvider,
      Provider<ChangeMapLocationView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public ChangeMapLocationPresenter get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationPresenter> create(
      ChangeMapLocationModule module,
      Provider<ChangeMapLocationModel> modelProvider,
      Provider<ChangeMapLocationView> splashViewProvider) {
    return new ChangeMapLocationModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link ChangeMapLocationModule#providePresenter(ChangeMapLocationModel, ChangeMapLocationView)}. */
  public static ChangeMapLocationPresenter proxyProvidePresenter(
      ChangeMapLocationModule instance,
      ChangeMapLocationModel model,
      ChangeMapLocationView view) {
    // Calls the module directly with instances the caller supplies, skipping both the providers
    // and the null check.
    return instance.providePresenter(model, view);
  }
}
