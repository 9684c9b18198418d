/*
 * Creates EditProfileView objects by fetching the activity from its provider and passing it to
 * EditProfileModule.provideSplashView.
 */
package com.quameren.customer.screens.editProfile.dagger;

import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.core.EditProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideSplashViewFactory implements Factory<EditProfileView> {
  private final EditProfileModule module;

  private final Provider<EditProfileActivity> contextProvider;

  public EditProfileModule_ProvideSplashViewFactory(
      EditProfileModule module, Provider<EditProfileActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditProfileView get() {
    // Each get asks the provider for the activity and calls the module again. The component wraps
    // this factory in DoubleCheck, so there it runs only once.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileView> create(
      EditProfileModule module, Provider<EditProfileActivity> contextProvider) {
    // Only stores the module and the provider; no view is built until get.
    return new EditProfileModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link EditProfileModule#provideSplashView(EditProfileActivity)}. */
  public static EditProfileView proxyProvideSplashView(
      EditProfileModule instance, EditProfileActivity context) {
    // Calls the module directly with the given activity, without the null check that get applies.
    return instance.provideSplashView(context);
  }
}
