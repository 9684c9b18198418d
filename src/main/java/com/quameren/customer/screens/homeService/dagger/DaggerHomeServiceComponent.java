/*
 * Builds the object graph for the home service screen from a HomeServiceModule and the app-wide
 * AppComponent, and injects it into HomeServiceActivity. The Builder needs both before build.
 * initialize then wires providers in dependency order: the activity first, then the view and model
 * made from it, then the presenter from the model and view, plus app preferences from the
 * application context. The module-backed providers are wrapped in DoubleCheck, so one component
 * yields a single view, model and presenter, and the presenter holds the same view the activity
 * receives.
 */
package com.quameren.customer.screens.homeService.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.screens.homeService.HomeServiceActivity_MembersInjector;
import com.quameren.customer.screens.homeService.core.HomeServiceModel;
import com.quameren.customer.screens.homeService.core.HomeServicePresenter;
import com.quameren.customer.screens.homeService.core.HomeServiceView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeServiceComponent implements HomeServiceComponent {
  private Provider<HomeServiceActivity> provideContextProvider;

  private Provider<HomeServiceView> provideSplashViewProvider;

  private Provider<HomeServiceModel> provideSplashModelProvider;

  private Provider<HomeServicePresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<HomeServiceActivity> homeServiceActivityMembersInjector;

  private DaggerHomeServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it is given, because the factories keep the
   * references passed to them when they are created.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(HomeServiceModule_ProvideContextFactory.create(builder.homeServiceModule));
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            HomeServiceModule_ProvideSplashViewFactory.create(
                builder.homeServiceModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            HomeServiceModule_ProvideSplashModelFactory.create(
                builder.homeServiceModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeServiceModule_ProvidePresenterFactory.create(
                builder.homeServiceModule, provideSplashModelProvider, provideSplashViewProvider));
    // appPrefProvider is not wrapped in DoubleCheck, so this component does not cache AppPref
    // itself.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.homeServiceActivityMembersInjector =
        HomeServiceActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(HomeServiceActivity splashScreen) {
    homeServiceActivityMembersInjector.injectMembers(splashScreen);
  }

  public static final class Builder {
    private HomeServiceModule homeServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails immediately and names the missing dependency's class, rather than returning a
     * component that would fail on first use.
     */
    public HomeServiceComponent build() {
      if (homeServiceModule == null) {
        throw new IllegalStateException(HomeServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeServiceComponent(this);
    }

    public Builder homeServiceModule(HomeServiceModule homeServiceModule) {
      // Null is rejected when it is passed in, so build only has to detect a setter that was never
      // called.
      this.homeServiceModule = Preconditions.checkNotNull(homeServiceModule);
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
      // A null application context becomes an immediate exception that names the broken contract,
      // instead of being handed to AppPref.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
