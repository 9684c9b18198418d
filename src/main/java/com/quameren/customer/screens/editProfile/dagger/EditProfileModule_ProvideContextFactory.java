/*
 * Provides Dagger the EditProfileActivity held by an EditProfileModule, delegating each get to
 * provideContext without caching.
 */
package com.quameren.customer.screens.editProfile.dagger;

import com.quameren.customer.screens.editProfile.EditProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideContextFactory implements Factory<EditProfileActivity> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideContextFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileActivity get() {
    // Throws NullPointerException with this message when the module yields null; the static
    // proxyProvideContext performs no such check.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for every call, each bound to the given module.
   */
  public static Factory<EditProfileActivity> create(EditProfileModule module) {
    return new EditProfileModule_ProvideContextFactory(module);
  }

  /** Proxies {@link EditProfileModule#provideContext()}. */
  public static EditProfileActivity proxyProvideContext(EditProfileModule instance) {
    return instance.provideContext();
  }
}
