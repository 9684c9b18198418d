/*
 * Builds the object graph for the sign-up screen and fills a SignUpActivity's injected members
 * from it. The Builder collects a SignUpModule and an AppComponent, build() checks that both are
 * present, and the constructor wires every provider once in initialize(). inject() then passes the
 * activity to a members injector, which pulls the view, presenter and AppPref from those
 * providers. The Context for AppPref comes from the AppComponent, while the activity, view, model
 * and presenter all come from the module.
 */
package com.quameren.customer.screens.signup.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.signup.SignUpActivity;
import com.quameren.customer.screens.signup.SignUpActivity_MembersInjector;
import com.quameren.customer.screens.signup.core.SignUpModel;
import com.quameren.customer.screens.signup.core.SignUpPresenter;
import com.quameren.customer.screens.signup.core.SignUpView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpComponent implements SignUpComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<SignUpPresenter> providePresenterProvider;

  private Provider<SignUpActivity> provideContextProvider;

  private Provider<SignUpModel> provideSplashModelProvider;

  private Provider<SignUpView> provideSplashViewProvider;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private DaggerSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized, so the view and model factories below both receive the one activity held by the
    // module; it must be assigned first because they take it as input.
    this.provideContextProvider =
        DoubleCheck.provider(SignUpModule_ProvideContextFactory.create(builder.signUpModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            SignUpModule_ProvideSplashViewFactory.create(
                builder.signUpModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SignUpModule_ProvideSplashModelFactory.create(
                builder.signUpModule, provideContextProvider));

    // Assigned after the model and view providers it consumes. Both inputs are memoized, so the
    // presenter gets the same SignUpView instance that the members injector later puts into the
    // activity.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SignUpModule_ProvidePresenterFactory.create(
                builder.signUpModule, provideSplashModelProvider, provideSplashViewProvider));

    this.getAppContextProvider = new AppComponentGetAppContext(builder.appComponent);

    // Not wrapped in DoubleCheck, so this binding adds no caching of its own and each get() goes
    // through AppPref_Factory.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    // Calling this twice reuses the memoized view and presenter from the first call rather than
    // building new ones.
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  public static final class Builder {
    private SignUpModule signUpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type if either setter was never
     * called; the setters themselves already reject null when called.
     */
    public SignUpComponent build() {
      if (signUpModule == null) {
        throw new IllegalStateException(SignUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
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
      // A null context from the dependency component becomes a NullPointerException with this
      // message instead of reaching AppPref.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
