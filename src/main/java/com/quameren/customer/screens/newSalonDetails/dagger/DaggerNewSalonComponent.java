/*
 * Builds the object graph for the new-salon screen and fills the injectable fields of a
 * NewSalonActivity. A Builder collects a NewSalonModule and an AppComponent, and build() checks
 * that both are present. The constructor then wires the providers in initialize(). Providers
 * backed by the module are wrapped in DoubleCheck, so one component hands out a single activity,
 * view, model and presenter. The AppPref provider reads the application Context from the
 * AppComponent. inject() passes the values of the view, presenter and AppPref providers to the
 * activity through its members injector.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity_MembersInjector;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonModel;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonPresenter;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewSalonComponent implements NewSalonComponent {
  private MembersInjector<NewSalonActivity> newSalonActivityMembersInjector;

  private Provider<AppPref> appPrefProvider;

  private Provider<NewSalonPresenter> providePresenterProvider;

  private Provider<NewSalonView> provideSplashViewProvider;

  private Provider<NewSalonModel> provideSplashModelProvider;

  private Provider<NewSalonActivity> provideContextProvider;

  private Provider<Context> getAppContextProvider;

  private DaggerNewSalonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each provider is passed by reference into the factories created after
    // it. The context provider must exist before the view and model providers, and those before
    // the presenter provider. Reordering these steps would hand null providers to the factories.
    this.provideContextProvider =
        DoubleCheck.provider(
            NewSalonModule_ProvideContextFactory.create(builder.newSalonModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            NewSalonModule_ProvideSplashViewFactory.create(
                builder.newSalonModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            NewSalonModule_ProvideSplashModelFactory.create(
                builder.newSalonModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            NewSalonModule_ProvidePresenterFactory.create(
                builder.newSalonModule, provideSplashModelProvider, provideSplashViewProvider));

    // This provider is not wrapped in DoubleCheck, so any caching of AppPref is left to
    // AppPref_Factory; the Context it needs comes from the parent AppComponent.
    this.getAppContextProvider = new AppComponentContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.newSalonActivityMembersInjector =
        NewSalonActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(NewSalonActivity activity) {
    // This works only because the private constructor always runs initialize() first.
    newSalonActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewSalonModule newSalonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing piece; for example, building
     * with only appComponent set reports that NewSalonModule must be set.
     */
    public NewSalonComponent build() {
      if (newSalonModule == null) {
        throw new IllegalStateException(NewSalonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewSalonComponent(this);
    }

    public Builder newSalonModule(NewSalonModule newSalonModule) {
      this.newSalonModule = Preconditions.checkNotNull(newSalonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for its Context on every get() and turns a null answer into a
   * NullPointerException carrying the given message.
   */
  private static class AppComponentContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
