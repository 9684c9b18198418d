/*
 * Fills EditProfileActivity's three injected fields from Dagger providers. The injector keeps one
 * provider per field, and injectMembers pulls a fresh value from each in the order view,
 * presenter, preferences, so any scoping is decided by the providers, not here. The static helpers
 * set a single field from a given provider.
 */
package com.quameren.customer.screens.editProfile;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.editProfile.core.EditProfilePresenter;
import com.quameren.customer.screens.editProfile.core.EditProfileView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EditProfileView> viewProvider;

  private final Provider<EditProfilePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public EditProfileActivity_MembersInjector(
      Provider<EditProfileView> viewProvider,
      Provider<EditProfilePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<EditProfileView> viewProvider,
      Provider<EditProfilePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new EditProfileActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // A null activity fails at once with this message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only view; the other fields are left as they are.
   */
  public static void injectView(EditProfileActivity instance, Provider<EditProfileView> viewProvider) {
    instance.view = viewProvider.get();
  }

  /**
   * Sets only presenter, leaving view and appPref untouched.
   */
  public static void injectPresenter(
      EditProfileActivity instance, Provider<EditProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
