/*
 * Builds the object graph for the salon details screen and injects it into a
 * SaloonDetailsActivity. The Builder takes a SaloonDetailsModule and an AppComponent. initialize
 * then wires providers in dependency order: first the activity, then the view and model that need
 * it, then the presenter that needs both, and last the app context and AppPref. Each provider
 * wrapped in DoubleCheck gives back one shared instance per component, so the view injected into
 * the activity is the same one the presenter holds.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity_MembersInjector;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsModel;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsPresenter;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaloonDetailsComponent implements SaloonDetailsComponent {
  /**
   * Not wrapped in DoubleCheck, so this component does not cache the AppPref it yields and each
   * get goes back to AppPref_Factory.
   */
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<SaloonDetailsView> provideSplashViewProvider;

  private Provider<SaloonDetailsModel> provideSplashModelProvider;

  private Provider<SaloonDetailsActivity> provideContextProvider;

  private Provider<SaloonDetailsPresenter> providePresenterProvider;

  private MembersInjector<SaloonDetailsActivity> saloonDetailsActivityMembersInjector;

  private DaggerSaloonDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because create captures the Provider field itself. If the presenter were wired
   * before the view or model, its factory would hold null and fail on first get.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(
            SaloonDetailsModule_ProvideContextFactory.create(builder.saloonDetailsModule));
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            SaloonDetailsModule_ProvideSplashViewFactory.create(
                builder.saloonDetailsModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SaloonDetailsModule_ProvideSplashModelFactory.create(
                builder.saloonDetailsModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            SaloonDetailsModule_ProvidePresenterFactory.create(
                builder.saloonDetailsModule, provideSplashModelProvider, provideSplashViewProvider));
    // Reads the Context lazily from the parent AppComponent on each get.
    this.getAppContextProvider = new AppComponentGetAppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.saloonDetailsActivityMembersInjector =
        SaloonDetailsActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  /**
   * Sets the activity's view, presenter and AppPref members. A second call on the same component
   * reuses the cached view and presenter.
   */
  @Override
  public void inject(SaloonDetailsActivity splashActivity) {
    saloonDetailsActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SaloonDetailsModule saloonDetailsModule;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one fails here with IllegalStateException
     * rather than later during injection.
     */
    public SaloonDetailsComponent build() {
      if (saloonDetailsModule == null) {
        throw new IllegalStateException(SaloonDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaloonDetailsComponent(this);
    }

    /**
     * Null is rejected at once, so build only has to catch a setter that was never called.
     */
    public Builder saloonDetailsModule(SaloonDetailsModule saloonDetailsModule) {
      this.saloonDetailsModule = Preconditions.checkNotNull(saloonDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentGetAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentGetAppContextProvider(AppComponent appComponent) {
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
