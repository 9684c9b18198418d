/*
 * Creates EditProfileModel objects by fetching the activity from its provider and passing it to
 * EditProfileModule.provideSplashModel.
 */
package com.quameren.customer.screens.editProfile.dagger;

import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.core.EditProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideSplashModelFactory
    implements Factory<EditProfileModel> {
  private final EditProfileModule module;

  private final Provider<EditProfileActivity> ctxProvider;

  public EditProfileModule_ProvideSplashModelFactory(
      EditProfileModule module, Provider<EditProfileActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public EditProfileModel get() {
    // The activity provider is queried on each get, and a null model from the module makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileModel> create(
      EditProfileModule module, Provider<EditProfileActivity> ctxProvider) {
    // Only stores the module and the provider; no model is built until get.
    return new EditProfileModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link EditProfileModule#provideSplashModel(EditProfileActivity)}. */
  public static EditProfileModel proxyProvideSplashModel(
      EditProfileModule instance, EditProfileActivity context1) {
    // Calls the module directly with the given activity, without the null check that get applies.
    return instance.provideSplashModel(context1);
  }
}
