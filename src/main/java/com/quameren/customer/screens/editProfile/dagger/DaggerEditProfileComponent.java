/*
 * Wires the edit-profile screen's objects together. A builder collects an EditProfileModule and an
 * AppComponent, initialize chains providers from the activity down to the presenter, and inject
 * fills an EditProfileActivity's fields from them. The activity, view, model and presenter
 * providers are each wrapped so that they are created once per component and then reused, which
 * means the presenter gets the same view instance that is injected into the activity. The app
 * context comes from AppComponent and feeds AppPref creation.
 */
package com.quameren.customer.screens.editProfile.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.EditProfileActivity_MembersInjector;
import com.quameren.customer.screens.editProfile.core.EditProfileModel;
import com.quameren.customer.screens.editProfile.core.EditProfilePresenter;
import com.quameren.customer.screens.editProfile.core.EditProfileView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditProfileComponent implements EditProfileComponent {
  private Provider<EditProfileActivity> provideContextProvider;

  private Provider<EditProfileView> provideSplashViewProvider;

  private Provider<EditProfileModel> provideSplashModelProvider;

  private Provider<EditProfilePresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private DaggerEditProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the provider objects
   * passed to it. Creating the presenter factory before the model and view providers would hand it
   * nulls.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first get result; for example, two calls to
    // provideSplashViewProvider.get return the same EditProfileView.
    this.provideContextProvider =
        DoubleCheck.provider(
            EditProfileModule_ProvideContextFactory.create(builder.editProfileModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            EditProfileModule_ProvideSplashViewFactory.create(
                builder.editProfileModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            EditProfileModule_ProvideSplashModelFactory.create(
                builder.editProfileModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            EditProfileModule_ProvidePresenterFactory.create(
                builder.editProfileModule,
                provideSplashModelProvider,
                provideSplashViewProvider));

    this.getAppContextProvider =
        new com_quameren_customer_application_builder_AppComponent_getAppContext(
            builder.appComponent);

    // appPrefProvider is not wrapped in DoubleCheck, so any caching of AppPref is left to
    // AppPref_Factory.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    // Nothing is created until this call, when the cached providers are first resolved. A second
    // inject on another activity reuses the same view and presenter.
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  public static final class Builder {
    private EditProfileModule editProfileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming its class,
     * and the setters already refuse null arguments.
     */
    public EditProfileComponent build() {
      if (editProfileModule == null) {
        throw new IllegalStateException(
            EditProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditProfileComponent(this);
    }

    public Builder editProfileModule(EditProfileModule editProfileModule) {
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_quameren_customer_application_builder_AppComponent_getAppContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_quameren_customer_application_builder_AppComponent_getAppContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
