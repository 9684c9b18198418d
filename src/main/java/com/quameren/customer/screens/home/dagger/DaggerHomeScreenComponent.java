/*
 * Builds the home screen's object graph. The builder requires both a HomeScreenModule and an
 * AppComponent, and initialize then wires the module's factories into providers and into an
 * injector that fills a HomeActivity's fields. Each provider is wrapped in DoubleCheck, so each
 * instance is created at most once per component and then shared. As a result, the presenter and
 * the activity receive the same view.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.HomeActivity_MembersInjector;
import com.quameren.customer.screens.home.core.HomeScreenModel;
import com.quameren.customer.screens.home.core.HomeScreenPresenter;
import com.quameren.customer.screens.home.core.HomeScreenView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeScreenComponent implements HomeScreenComponent {
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<HomeActivity> provideContextProvider;

  private Provider<HomeScreenView> provideSplashViewProvider;

  private Provider<HomeScreenModel> provideSplashModelProvider;

  private Provider<HomeScreenPresenter> providePresenterProvider;

  private DaggerHomeScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are created in dependency order: the context provider first, then the view and
   * model providers that take it, then the presenter provider that takes both.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(HomeScreenModule_ProvideContextFactory.create(builder.homeScreenModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(HomeScreenModule_ProvideSplashViewFactory.create(builder.homeScreenModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(HomeScreenModule_ProvideSplashModelFactory.create(builder.homeScreenModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeScreenModule_ProvidePresenterFactory.create(builder.homeScreenModule, provideSplashModelProvider, provideSplashViewProvider));

    // The injector reuses the same cached view and presenter providers, so the activity gets the
    // very objects the presenter was built with.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private HomeScreenModule homeScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public HomeScreenComponent build() {
      // Building with either dependency unset throws an IllegalStateException that names the
      // missing class.
      if (homeScreenModule == null) {
        throw new IllegalStateException(
            HomeScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeScreenComponent(this);
    }

    public Builder homeScreenModule(HomeScreenModule homeScreenModule) {
      // A null argument is rejected here at once with a NullPointerException, instead of surfacing
      // later.
      this.homeScreenModule = Preconditions.checkNotNull(homeScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
