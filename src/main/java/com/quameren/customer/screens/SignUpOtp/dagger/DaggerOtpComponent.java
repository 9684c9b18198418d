/*
 * Builds the object graph for the OTP screen and fills an OtpActivity's injected fields from it. A
 * Builder collects an OtpModule and an AppComponent, and build() rejects either one if it is
 * absent. The constructor then wires every provider once, in initialize(). The app context comes
 * from the AppComponent and feeds the AppPref provider. The activity held by the module feeds the
 * view and model providers, and those two feed the presenter provider. inject() hands the activity
 * to a members injector that pulls the AppPref, view and presenter from these providers.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.SignUpOtp.OtpActivity;
import com.quameren.customer.screens.SignUpOtp.OtpActivity_MembersInjector;
import com.quameren.customer.screens.SignUpOtp.core.OtpModel;
import com.quameren.customer.screens.SignUpOtp.core.OtpPresenter;
import com.quameren.customer.screens.SignUpOtp.core.OtpView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtpComponent implements OtpComponent {
  /**
   * Each DoubleCheck-wrapped provider caches its first result. So within one component, the
   * OtpView passed to the presenter is the same instance that gets injected into the activity.
   */
  private Provider<OtpActivity> provideContextProvider;

  private Provider<OtpView> provideSplashViewProvider;

  private Provider<OtpModel> provideSplashModelProvider;

  private Provider<OtpPresenter> providePresenterProvider;

  private MembersInjector<OtpActivity> otpActivityMembersInjector;

  private Provider<Context> getAppContextProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so this component caches nothing for AppPref.
   */
  private Provider<AppPref> appPrefProvider;

  private DaggerOtpComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes as arguments. If a line is moved above
   * its inputs, it captures a null field and fails later when get() is called.
   */
  private void initialize(final Builder builder) {  
    this.getAppContextProvider = new com_quameren_customer_application_builder_AppComponent_getAppContext(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.provideContextProvider = DoubleCheck.provider(OtpModule_ProvideContextFactory.create(builder.otpModule));
    this.provideSplashViewProvider = DoubleCheck.provider(OtpModule_ProvideSplashViewFactory.create(builder.otpModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(OtpModule_ProvideSplashModelFactory.create(builder.otpModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(OtpModule_ProvidePresenterFactory.create(builder.otpModule, provideSplashModelProvider, provideSplashViewProvider));
    this.otpActivityMembersInjector = OtpActivity_MembersInjector.create(appPrefProvider, provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(OtpActivity activity) {  
    // All injected state comes from providers wired in initialize(), so calling inject twice gives
    // the activity the same cached view and presenter.
    otpActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OtpModule otpModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public OtpComponent build() {  
      if (otpModule == null) {
        // The message names the missing type by its canonical name. These checks catch only a
        // setter that was never called, because the setters already reject null.
        throw new IllegalStateException(OtpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtpComponent(this);
    }

    public Builder otpModule(OtpModule otpModule) {  
      // checkNotNull throws NullPointerException at once for a null argument, before the builder's
      // state changes.
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getAppContext() into a Provider that AppPref_Factory can consume. Each
   * get() calls through to the AppComponent again, and a null context throws NullPointerException
   * with the message shown.
   */
  private static class com_quameren_customer_application_builder_AppComponent_getAppContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_quameren_customer_application_builder_AppComponent_getAppContext(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {  
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
