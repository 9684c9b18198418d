/*
 * Builds the object graph for the OTP screen and fills an OtpActivity's injected fields from it.
 * Builder collects an OtpModule and an AppComponent, build() checks both and passes itself to the
 * constructor, and initialize wires the providers so each one wraps the providers it needs. The
 * activity, view, model and presenter providers are memoized with DoubleCheck, so one component
 * yields a single instance of each. The app context is fetched from the AppComponent each time it
 * is asked for, and inject() hands the activity to the members injector built last.
 */
package com.quameren.customer.screens.Otp.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.Otp.OtpActivity;
import com.quameren.customer.screens.Otp.OtpActivity_MembersInjector;
import com.quameren.customer.screens.Otp.core.OtpModel;
import com.quameren.customer.screens.Otp.core.OtpPresenter;
import com.quameren.customer.screens.Otp.core.OtpView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOtpComponent implements OtpComponent {
  /**
   * Not wrapped in DoubleCheck, so this component does not cache the AppPref it yields.
   */
  private Provider<AppPref> appPrefProvider;

  private MembersInjector<OtpActivity> otpActivityMembersInjector;

  private Provider<Context> getAppContextProvider;

  private Provider<OtpActivity> provideContextProvider;

  private Provider<OtpView> provideSplashViewProvider;

  private Provider<OtpModel> provideSplashModelProvider;

  private Provider<OtpPresenter> providePresenterProvider;

  private DaggerOtpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are built in dependency order: each factory captures provider fields assigned
    // above it, so moving a step earlier would hand it a null provider.
    this.getAppContextProvider =
        new AppComponentGetAppContextProvider(builder.appComponent);
    this.appPrefProvider =
        AppPref_Factory.create(getAppContextProvider);
    this.provideContextProvider =
        DoubleCheck.provider(OtpModule_ProvideContextFactory.create(builder.otpModule));
    // Memoized, so the OtpView injected into the activity is the same object the presenter
    // receives.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            OtpModule_ProvideSplashViewFactory.create(builder.otpModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            OtpModule_ProvideSplashModelFactory.create(builder.otpModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            OtpModule_ProvidePresenterFactory.create(
                builder.otpModule, provideSplashModelProvider, provideSplashViewProvider));
    // Built last because it needs the AppPref, view and presenter providers; injecting through it
    // triggers their first get().
    this.otpActivityMembersInjector =
        OtpActivity_MembersInjector.create(
            appPrefProvider, provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(OtpActivity splashActivity) {
    otpActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private OtpModule otpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both module and component are required; a missing one fails here with IllegalStateException
     * rather than later during injection.
     */
    public OtpComponent build() {
      if (otpModule == null) {
        throw new IllegalStateException(OtpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtpComponent(this);
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentGetAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentGetAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and turns a null context into a NullPointerException.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
