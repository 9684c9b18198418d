/*
 * Builds the login screen's object graph and injects a LoginActivity. The builder must be given
 * both a LoginModule and an AppComponent before build. initialize then wires the providers in
 * dependency order: the activity first, then the view and model that take it, then the presenter
 * that takes both. inject hands the view, presenter and an AppPref to the activity's members
 * injector.
 */
package com.quameren.customer.screens.login.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.login.LoginActivity_MembersInjector;
import com.quameren.customer.screens.login.core.LoginModel;
import com.quameren.customer.screens.login.core.LoginPresenter;
import com.quameren.customer.screens.login.core.LoginView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<LoginPresenter> providePresenterProvider;

  private Provider<LoginActivity> provideContextProvider;

  private Provider<LoginModel> provideSplashModelProvider;

  private Provider<LoginView> provideSplashViewProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so the view, model and presenter of this component all
    // receive the same activity instance.
    this.provideContextProvider =
        DoubleCheck.provider(LoginModule_ProvideContextFactory.create(builder.loginModule));

    // Cached as well, so the view injected into the activity and the view passed to the presenter
    // are one object.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            LoginModule_ProvideSplashViewFactory.create(
                builder.loginModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideSplashModelFactory.create(
                builder.loginModule, provideContextProvider));

    // Must come after the model and view providers, since create takes them as arguments; a field
    // still null at this point would be wired in as null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvidePresenterFactory.create(
                builder.loginModule, provideSplashModelProvider, provideSplashViewProvider));

    // Reads the application context through the parent component on each get, throwing
    // NullPointerException if that component returns null.
    this.getAppContextProvider = new AppComponentGetAppContext(builder.appComponent);

    // Left unwrapped by DoubleCheck, unlike the screen providers above.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    // Uses the three providers set above, so it has to be the last step of initialize.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are checked before any wiring; a missing one fails here with
     * IllegalStateException naming its class.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is rejected at once, so build only ever sees fields that are unset or non-null.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentGetAppContext implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentGetAppContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
