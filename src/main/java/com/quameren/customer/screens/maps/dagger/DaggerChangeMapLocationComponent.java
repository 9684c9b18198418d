/*
 * Implements the map-location component. initialize builds a chain of providers, and inject uses
 * them to fill the activity's fields. The activity, view, model and presenter providers are
 * wrapped in DoubleCheck, so each object is created once per component and shared: the model and
 * the view receive the same activity, and the presenter receives that same model and view. The
 * application context comes from the parent AppComponent, and Builder refuses to build without
 * both dependencies.
 */
package com.quameren.customer.screens.maps.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity_MembersInjector;
import com.quameren.customer.screens.maps.core.ChangeMapLocationModel;
import com.quameren.customer.screens.maps.core.ChangeMapLocationPresenter;
import com.quameren.customer.screens.maps.core.ChangeMapLocationView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeMapLocationComponent implements ChangeMapLocationComponent {
  private Provider<ChangeMapLocationActivity> provideContextProvider;

  private Provider<ChangeMapLocationView> provideSplashViewProvider;

  private Provider<ChangeMapLocationModel> provideSplashModelProvider;

  private Provider<ChangeMapLocationPresenter> providePresenterProvider;

  /**
   * Reads the application context from the parent AppComponent on each get().
   */
  private Provider<Context> getAppContextProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so the component does not cache AppPref; each
   * get() goes through AppPref_Factory.
   */
  private Provider<AppPref> appPrefProvider;

  private MembersInjector<ChangeMapLocationActivity> changeMapLocationActivityMembersInjector;

  private DaggerChangeMapLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before any provider that takes it as an
   * argument: the context provider comes first, and the presenter comes after the model and the
   * view.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(
            ChangeMapLocationModule_ProvideContextFactory.create(builder.changeMapLocationModule));
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            ChangeMapLocationModule_ProvideSplashViewFactory.create(
                builder.changeMapLocationModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            ChangeMapLocationModule_ProvideSplashModelFactory.create(
                builder.changeMapLocationModule, provideContextProvider));
    // The presenter uses the scoped model and view providers, so it shares the exact instances the
    // activity receives.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ChangeMapLocationModule_ProvidePresenterFactory.create(
                builder.changeMapLocationModule,
                provideSplashModelProvider,
                provideSplashViewProvider));
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // Passes the view, presenter and AppPref providers, in that order, to the activity's members
    // injector.
    this.changeMapLocationActivityMembersInjector =
        ChangeMapLocationActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(ChangeMapLocationActivity changeMapLocationActivity) {
    // DoubleCheck builds each scoped object lazily on its first get(), so a second inject on the
    // same component reuses the view and presenter from the first.
    changeMapLocationActivityMembersInjector.injectMembers(changeMapLocationActivity);
  }

  public static final class Builder {
    private ChangeMapLocationModule changeMapLocationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming the unset
     * class, instead of failing later inside a provider.
     */
    public ChangeMapLocationComponent build() {
      if (changeMapLocationModule == null) {
        throw new IllegalStateException(
            ChangeMapLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMapLocationComponent(this);
    }

    public Builder changeMapLocationModule(ChangeMapLocationModule changeMapLocationModule) {
      // Rejects null at once with NullPointerException, so the checks in build only catch a setter
      // that was never called.
      this.changeMapLocationModule = Preconditions.checkNotNull(changeMapLocationModule);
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
      // A null application context from AppComponent becomes a NullPointerException at the point
      // of use.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
