/*
 * Produces the presenter on demand: get pulls the model and view from their providers, passes them
 * to the module's providePresenter and rejects a null result. The providers are only called inside
 * get, so nothing is built until a presenter is first requested; the component wraps this factory
 * so that this happens once.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionModel;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionPresenter;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInteractionModule_ProvidePresenterFactory implements Factory<UserInteractionPresenter> {
  private final UserInteractionModule module;

  private final Provider<UserInteractionModel> modelProvider;

  private final Provider<UserInteractionView> splashViewProvider;

  public UserInteractionModule_ProvidePresenterFactory(UserInteractionModule module,
      Provider<UserInteractionModel> modelProvider, Provider<UserInteractionView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public UserInteractionPresenter get() {
    // A null from providePresenter throws NullPointerException with this message rather than being
    // handed to the injector.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInteractionPresenter> create(UserInteractionModule module,
      Provider<UserInteractionModel> modelProvider, Provider<UserInteractionView> splashViewProvider) {
    return new UserInteractionModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link UserInteractionModule#providePresenter(UserInteractionModel, UserInteractionView)}. */
  public static UserInteractionPresenter proxyProvidePresenter(UserInteractionModule instance,
      UserInteractionModel model, UserInteractionView view) {
    // Unlike get, this direct call performs no null check on the result.
    return instance.providePresenter(model, view);
  }
}
