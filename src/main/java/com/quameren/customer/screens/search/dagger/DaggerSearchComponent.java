/*
 * Builds the search screen's dependencies and injects them into SearchActivity. The Builder must
 * get both a SearchModule and an AppComponent before build, and initialize then wires the
 * providers once. The module's activity feeds the view and model providers, and those two feed the
 * presenter. The application Context from AppComponent feeds AppPref. The activity, view, model
 * and presenter are wrapped in DoubleCheck, so each is made at most once per component, while
 * AppPref is made anew on each request. inject then sets the view, presenter and AppPref on the
 * activity.
 */
package com.quameren.customer.screens.search.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.search.SearchActivity_MembersInjector;
import com.quameren.customer.screens.search.core.SearchModel;
import com.quameren.customer.screens.search.core.SearchPresenter;
import com.quameren.customer.screens.search.core.SearchView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<SearchPresenter> providePresenterProvider;

  private Provider<SearchActivity> provideContextProvider;

  private Provider<SearchModel> provideSplashModelProvider;

  private Provider<SearchView> provideSplashViewProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so the view and the model below are both built around one activity object.
    this.provideContextProvider =
        DoubleCheck.provider(SearchModule_ProvideContextFactory.create(builder.searchModule));

    // The same cached view goes to the presenter and to the activity's field, so both talk to one
    // object.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSplashViewFactory.create(
                builder.searchModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSplashModelFactory.create(
                builder.searchModule, provideContextProvider));

    // Only linked here; the presenter is built when the injector first asks for it, and that
    // cached instance is reused afterwards.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SearchModule_ProvidePresenterFactory.create(
                builder.searchModule, provideSplashModelProvider, provideSplashViewProvider));

    // Each get calls AppComponent's getAppContext again, since this bridge caches nothing.
    this.getAppContextProvider = new AppComponentGetAppContext(builder.appComponent);

    // Not wrapped in DoubleCheck, so each injection gets its own AppPref.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    // Assigned last because it needs all three providers above.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    // No module method runs before the first inject; this call builds the cached objects and fills
    // the activity's fields.
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called, and they name the missing class.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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
      // A null app context becomes a NullPointerException here, so AppPref never receives null.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
