/*
 * Wires the language screen's objects: the Builder checks that a LanguageModule and an
 * AppComponent are set, initialize chains providers for the activity, view, model and presenter,
 * and inject hands the view, presenter and an AppPref built from the app context to
 * LanguageActivity. The activity, view, model and presenter providers are wrapped in DoubleCheck,
 * so each gives one shared instance per component, and the presenter therefore works with the same
 * LanguageView the activity receives.
 */
package com.quameren.customer.screens.Language.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.Language.LanguageActivity_MembersInjector;
import com.quameren.customer.screens.Language.core.LanguageModel;
import com.quameren.customer.screens.Language.core.LanguagePresenter;
import com.quameren.customer.screens.Language.core.LanguageView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLanguageComponent implements LanguageComponent {
  private Provider<LanguageModel> provideSplashModelProvider;

  private Provider<LanguageView> provideSplashViewProvider;

  private Provider<LanguagePresenter> providePresenterProvider;

  private MembersInjector<LanguageActivity> languageActivityMembersInjector;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private Provider<LanguageActivity> provideContextProvider;

  private DaggerLanguageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters because each provider must exist before the ones built on it: the activity
    // first, then view and model, then the presenter.
    this.provideContextProvider = DoubleCheck.provider(LanguageModule_ProvideContextFactory.create(builder.languageModule));
    this.provideSplashViewProvider = DoubleCheck.provider(LanguageModule_ProvideSplashViewFactory.create(builder.languageModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(LanguageModule_ProvideSplashModelFactory.create(builder.languageModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(LanguageModule_ProvidePresenterFactory.create(builder.languageModule, provideSplashModelProvider, provideSplashViewProvider));
    this.getAppContextProvider = new com_quameren_customer_application_builder_AppComponent_getAppContext(builder.appComponent);
    // AppPref is not wrapped in DoubleCheck, so each get goes back to the factory.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // The activity's members are injected from these three providers.
    this.languageActivityMembersInjector = LanguageActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(LanguageActivity splashActivity) {
    languageActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Adapts AppComponent's getAppContext to a Provider, asking the component again on every get
   * call.
   */
  private static class com_quameren_customer_application_builder_AppComponent_getAppContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_quameren_customer_application_builder_AppComponent_getAppContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Fails with NullPointerException if the app component returns a null context.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private LanguageModule languageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; build throws IllegalStateException naming whichever is missing,
     * with the module checked first.
     */
    public LanguageComponent build() {
      if (languageModule == null) {
        throw new IllegalStateException(LanguageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLanguageComponent(this);
    }

    public Builder languageModule(LanguageModule languageModule) {
      // Null is rejected at once rather than left for build to catch.
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
