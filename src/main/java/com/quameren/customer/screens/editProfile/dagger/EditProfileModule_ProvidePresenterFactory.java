/*
 * Creates EditProfilePresenter objects for the component by pulling a model and a view from their
 * providers and handing them to EditProfileModule.providePresenter.
 */
package com.quameren.customer.screens.editProfile.dagger;

import com.quameren.customer.screens.editProfile.core.EditProfileModel;
import com.quameren.customer.screens.editProfile.core.EditProfilePresenter;
import com.quameren.customer.screens.editProfile.core.EditProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvidePresenterFactory
    implements Factory<EditProfilePresenter> {
  private final EditProfileModule module;

  private final Provider<EditProfileModel> modelProvider;

  private final Provider<EditProfileView> splashViewProvider;

  public EditProfileModule_ProvidePresenterFactory(
      EditProfileModule module,
      Provider<EditProfileModel> modelProvider,
      Provider<EditProfileView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Both providers are called on every get, so whether the model and view are shared depends on
    // those providers. A null result from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this static entry; it only stores the arguments, so nothing is built until
   * get.
   */
  public static Factory<EditProfilePresenter> create(
      EditProfileModule module,
      Provider<EditProfileModel> modelProvider,
      Provider<EditProfileView> splashViewProvider) {
    return new EditProfileModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link EditProfileModule#providePresenter(EditProfileModel, EditProfileView)}. */
  public static EditProfilePresenter proxyProvidePresenter(
      EditProfileModule instance, EditProfileModel splashModel, EditProfileView homeView) {
    // Skips the providers and the null check, returning whatever the module gives for the supplied
    // model and view.
    return instance.providePresenter(splashModel, homeView);
  }
}
