/*
 * Dagger component that builds the OTP screen's object graph and injects it into an OtpActivity.
 * Builder collects an OtpModule and an AppComponent, then initialize links the providers. The app
 * Context from AppComponent feeds AppPref. The module's activity feeds the view and the model,
 * which in turn feed the presenter. inject passes the results of the AppPref, view and presenter
 * providers to the activity's members injector.
 */
package com.quameren.customer.screens.LoginOtp.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.LoginOtp.OtpActivity;
import com.quameren.customer.screens.LoginOtp.OtpActivity_MembersInjector;
import com.quameren.customer.screens.LoginOtp.core.OtpModel;
import com.quameren.customer.screens.LoginOtp.core.OtpPresenter;
import com.quameren.customer.screens.LoginOtp.core.OtpView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtpComponent implements OtpComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private Provider<OtpActivity> provideContextProvider;

  private Provider<OtpView> provideSplashViewProvider;

  private Provider<OtpModel> provideSplashModelProvider;

  private Provider<OtpPresenter> providePresenterProvider;

  private MembersInjector<OtpActivity> otpActivityMembersInjector;

  private DaggerOtpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory keeps the provider references
   * it receives at create time. Creating the presenter first would pass it null providers.
   */
  private void initialize(final Builder builder) {
    this.getAppContextProvider = new GetAppContextProvider(builder.appComponent);
    // This provider is not wrapped in DoubleCheck, so this component does not cache the AppPref
    // and each get goes through the factory.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // DoubleCheck makes each provider return one instance for the life of this component. The view
    // and model therefore share one activity, and the presenter gets the same view that is
    // injected into the activity.
    this.provideContextProvider = DoubleCheck.provider(OtpModule_ProvideContextFactory.create(builder.otpModule));
    this.provideSplashViewProvider = DoubleCheck.provider(OtpModule_ProvideSplashViewFactory.create(builder.otpModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(OtpModule_ProvideSplashModelFactory.create(builder.otpModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(OtpModule_ProvidePresenterFactory.create(builder.otpModule, provideSplashModelProvider, provideSplashViewProvider));
    this.otpActivityMembersInjector = OtpActivity_MembersInjector.create(appPrefProvider, provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(OtpActivity context) {
    otpActivityMembersInjector.injectMembers(context);
  }

  public static final class Builder {
    private OtpModule otpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; a missing one fails with IllegalStateException naming the absent
     * type.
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
      // A null argument fails here at once through checkNotNull, not later at build.
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class GetAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    GetAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
