/*
 * Adapts OfferModule.providePresenter to a Provider: each get call pulls a model and a view from
 * the two injected providers, passes them to the module and rejects a null result. The static
 * proxy calls the module directly with the arguments it is given.
 */
package com.quameren.customer.screens.offer.dagger;

import com.quameren.customer.screens.offer.core.OfferModel;
import com.quameren.customer.screens.offer.core.OfferPresenter;
import com.quameren.customer.screens.offer.core.OfferView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferModule_ProvidePresenterFactory implements Factory<OfferPresenter> {
  private final OfferModule module;

  private final Provider<OfferModel> modelProvider;

  private final Provider<OfferView> splashViewProvider;

  public OfferModule_ProvidePresenterFactory(OfferModule module, Provider<OfferModel> modelProvider, Provider<OfferView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public OfferPresenter get() {
    // The model provider is queried before the view provider; checkNotNull throws a
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferPresenter> create(OfferModule module, Provider<OfferModel> modelProvider, Provider<OfferView> splashViewProvider) {
    return new OfferModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Proxies {@link OfferModule#providePresenter(OfferModel, OfferView)}.
   */
  public static OfferPresenter proxyProvidePresenter(OfferModule instance, OfferModel model, OfferView view) {
    // Unlike get, this path has no null check on the result.
    return instance.providePresenter(model, view);
  }
}
