/*
 * Wires the edit-number OTP screen's object graph and injects it into EditNumberOtpActivity.
 * Builder requires an EditNumberOtpModule and an AppComponent. initialize then chains providers:
 * the activity from the module feeds the view and model providers, and those two feed the
 * presenter provider. The app context is read through the AppComponent to build AppPref. inject
 * hands the view, the presenter and AppPref to the activity's members injector.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;
import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity_MembersInjector;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpModel;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpPresenter;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditNumberOtpComponent implements EditNumberOtpComponent {
  private Provider<EditNumberOtpActivity> provideContextProvider;

  private Provider<EditNumberOtpView> provideSplashViewProvider;

  private Provider<EditNumberOtpModel> provideSplashModelProvider;

  private Provider<EditNumberOtpPresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<EditNumberOtpActivity> editNumberOtpActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerEditNumberOtpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is built from the ones created before it. DoubleCheck
   * caches the first result, so the view given to the presenter is the same object injected into
   * the activity. AppPref is not wrapped, so each request builds a new one.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(EditNumberOtpModule_ProvideContextFactory.create(builder.editNumberOtpModule));
    this.provideSplashViewProvider = DoubleCheck.provider(EditNumberOtpModule_ProvideSplashViewFactory.create(builder.editNumberOtpModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(EditNumberOtpModule_ProvideSplashModelFactory.create(builder.editNumberOtpModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(EditNumberOtpModule_ProvidePresenterFactory.create(builder.editNumberOtpModule, provideSplashModelProvider, provideSplashViewProvider));
    // The context is fetched from AppComponent on every get rather than being captured once here.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.editNumberOtpActivityMembersInjector = EditNumberOtpActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(EditNumberOtpActivity editNumberOtpActivity) {
    // Fills the activity's injected members. It is meant to run once the component is built and
    // before the activity uses those fields.
    editNumberOtpActivityMembersInjector.injectMembers(editNumberOtpActivity);
  }

  public static final class Builder {
    private EditNumberOtpModule editNumberOtpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with the missing dependency's class name if either setter was skipped.
     */
    public EditNumberOtpComponent build() {
      if (editNumberOtpModule == null) {
        throw new IllegalStateException(EditNumberOtpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNumberOtpComponent(this);
    }

    public Builder editNumberOtpModule(EditNumberOtpModule editNumberOtpModule) {
      // A null argument is rejected immediately by checkNotNull instead of surfacing later during
      // injection.
      this.editNumberOtpModule = Preconditions.checkNotNull(editNumberOtpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null app context throws a NullPointerException with this message instead of being passed
      // on to AppPref.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
