/*
 * Builds the object graph for the home service saloon list screen and injects it into the
 * activity. A Builder collects the module and the app-level component, the constructor wires
 * providers in initialize, and inject hands the activity to a members injector that sets its view,
 * presenter and AppPref. The four module-backed providers are cached, so each component instance
 * makes at most one activity lookup, view, model and presenter.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity_MembersInjector;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListModel;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListPresenter;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeServiceSaloonListComponent implements HomeServiceSaloonListComponent {
  /**
   * Yields the activity held by the module; cached, so every get returns the same object.
   */
  private Provider<HomeServiceSaloonListActivity> provideContextProvider;

  private Provider<HomeServiceSaloonListView> provideSplashViewProvider;

  private Provider<HomeServiceSaloonListModel> provideSplashModelProvider;

  private Provider<HomeServiceSaloonListPresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<HomeServiceSaloonListActivity> homeServiceSaloonListActivityMembersInjector;

  private DaggerHomeServiceSaloonListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they are at that moment,
   * so provideContextProvider must be set before the view and model providers, and both of those
   * before the presenter, or the factories would receive null providers.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(
            HomeServiceSaloonListModule_ProvideContextFactory.create(builder.homeServiceSaloonListModule));

    // DoubleCheck makes the first get build the view and later gets reuse it, so the view injected
    // into the activity is the same object the presenter receives.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            HomeServiceSaloonListModule_ProvideSplashViewFactory.create(
                builder.homeServiceSaloonListModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            HomeServiceSaloonListModule_ProvideSplashModelFactory.create(
                builder.homeServiceSaloonListModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeServiceSaloonListModule_ProvidePresenterFactory.create(
                builder.homeServiceSaloonListModule,
                provideSplashModelProvider,
                provideSplashViewProvider));

    // Asks the app-level component for the Context on each get instead of caching it.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);

    // Unlike the module providers, this one is not wrapped in DoubleCheck here.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.homeServiceSaloonListActivityMembersInjector =
        HomeServiceSaloonListActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(HomeServiceSaloonListActivity homeServiceSaloonListActivity) {
    // Sets the view, presenter and AppPref on the given activity from the providers wired above.
    homeServiceSaloonListActivityMembersInjector.injectMembers(homeServiceSaloonListActivity);
  }

  public static final class Builder {
    private HomeServiceSaloonListModule homeServiceSaloonListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory: for example, builder().appComponent(c).build() with no
     * module throws IllegalStateException naming the module class.
     */
    public HomeServiceSaloonListComponent build() {
      if (homeServiceSaloonListModule == null) {
        throw new IllegalStateException(
            HomeServiceSaloonListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeServiceSaloonListComponent(this);
    }

    public Builder homeServiceSaloonListModule(HomeServiceSaloonListModule homeServiceSaloonListModule) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.homeServiceSaloonListModule = Preconditions.checkNotNull(homeServiceSaloonListModule);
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
      // Throws NullPointerException with this message if the app component returns a null context.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
