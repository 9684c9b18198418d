/*
 * Builds the location screen's object graph and injects it into the activity. The Builder requires
 * a LocationModule and an AppComponent. initialize then chains the providers: the activity feeds
 * the view and the model, those two feed the presenter, and the app context from AppComponent
 * feeds AppPref. inject hands the view, presenter and AppPref providers to the members injector,
 * which fills the activity's fields.
 */
package com.quameren.customer.screens.location.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity_MembersInjector;
import com.quameren.customer.screens.location.core.LocationModel;
import com.quameren.customer.screens.location.core.LocationPresenter;
import com.quameren.customer.screens.location.core.LocationView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationComponent implements LocationComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private Provider<LocationView> provideSplashViewProvider;

  private Provider<LocationPermissionActivity> provideContextProvider;

  private Provider<LocationModel> provideSplashModelProvider;

  private Provider<LocationPresenter> providePresenterProvider;

  private MembersInjector<LocationPermissionActivity> locationPermissionActivityMembersInjector;

  private DaggerLocationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, and each factory receives providers that were
   * assigned before it; reordering these assignments would pass null providers into the factories.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result for the life of this component. The activity, view,
    // model and presenter therefore each exist once, and the presenter holds the same view that
    // the activity receives.
    this.provideContextProvider =
        DoubleCheck.provider(LocationModule_ProvideContextFactory.create(builder.locationModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            LocationModule_ProvideSplashViewFactory.create(builder.locationModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            LocationModule_ProvideSplashModelFactory.create(builder.locationModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            LocationModule_ProvidePresenterFactory.create(
                builder.locationModule, provideSplashModelProvider, provideSplashViewProvider));

    // The app context is requested from AppComponent on every get; it is not stored here.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);

    // Unlike the screen objects, AppPref's provider is not wrapped in DoubleCheck, so this
    // component does not cache it.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.locationPermissionActivityMembersInjector =
        LocationPermissionActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(LocationPermissionActivity activity) {
    locationPermissionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {}

    public LocationComponent build() {
      // Both checks run at build time, so a missing module or parent component fails here rather
      // than during injection.
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder locationModule(LocationModule locationModule) {
      // A null argument throws at once instead of showing up later as the unset-field error in
      // build.
      this.locationModule = Preconditions.checkNotNull(locationModule);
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
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
