/*
 * Builds and holds the object graph for the filter screen and fills a FilterActivity's injected
 * fields. The Builder collects a FilterModule and an AppComponent. initialize turns them into a
 * chain of providers, and inject hands the activity to a members injector built from those
 * providers. Activity, view, model and presenter come from the module and are cached per
 * component. The application Context is fetched from the AppComponent each time it is asked for.
 */
package com.quameren.customer.screens.filter.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.filter.FilterActivity_MembersInjector;
import com.quameren.customer.screens.filter.core.FilterModel;
import com.quameren.customer.screens.filter.core.FilterPresenter;
import com.quameren.customer.screens.filter.core.FilterView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterComponent implements FilterComponent {
  /**
   * Unlike the module providers, this one is not wrapped in DoubleCheck, so the component holds no
   * single AppPref of its own and each get goes through AppPref_Factory.
   */
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private MembersInjector<FilterActivity> filterActivityMembersInjector;

  private Provider<FilterPresenter> providePresenterProvider;

  private Provider<FilterActivity> provideContextProvider;

  private Provider<FilterModel> provideSplashModelProvider;

  private Provider<FilterView> provideSplashViewProvider;

  private DaggerFilterComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order: the activity provider first because view and model
   * take it, then view and model, then the presenter that takes both. A provider created before
   * its inputs would capture null. DoubleCheck makes each module provider run its factory once and
   * return that same object afterwards, so the presenter receives the same FilterView that is
   * passed to the members injector.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(FilterModule_ProvideContextFactory.create(builder.filterModule));
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            FilterModule_ProvideSplashViewFactory.create(
                builder.filterModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            FilterModule_ProvideSplashModelFactory.create(
                builder.filterModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            FilterModule_ProvidePresenterFactory.create(
                builder.filterModule, provideSplashModelProvider, provideSplashViewProvider));
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.filterActivityMembersInjector =
        FilterActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(FilterActivity activity) {
    filterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FilterModule filterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are required, and a missing one fails here with IllegalStateException naming
     * its class before any provider is created.
     */
    public FilterComponent build() {
      if (filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterComponent(this);
    }

    public Builder filterModule(FilterModule filterModule) {
      // A null module is rejected at once with NullPointerException rather than at build time.
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the parent AppComponent for the application Context on every get instead of storing it.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null context from the AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
