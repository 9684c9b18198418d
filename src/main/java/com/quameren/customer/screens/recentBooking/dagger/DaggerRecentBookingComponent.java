/*
 * Builds and holds the object graph for the recent-booking activity and injects it into that
 * activity. The Builder must receive both a RecentBookingModule and an AppComponent before
 * build(). The constructor then wires the providers in dependency order: the activity from the
 * module, then a view and a model built around it, then a presenter from model and view. AppPref
 * comes from the application context that AppComponent supplies. inject() hands the view,
 * presenter and AppPref providers to the members injector, which fills the activity's fields.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity_MembersInjector;
import com.quameren.customer.screens.recentBooking.core.RecentBookingModel;
import com.quameren.customer.screens.recentBooking.core.RecentBookingPresenter;
import com.quameren.customer.screens.recentBooking.core.RecentBookingView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecentBookingComponent implements RecentBookingComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private MembersInjector<RecentBookingActivity> recentBookingActivityMembersInjector;

  /**
   * Yields the RecentBookingActivity stored in the module, not a generic Context; the view and
   * model factories both read it.
   */
  private Provider<RecentBookingActivity> provideContextProvider;

  private Provider<RecentBookingModel> provideSplashModelProvider;

  private Provider<RecentBookingView> provideSplashViewProvider;

  private Provider<RecentBookingPresenter> providePresenterProvider;

  private DaggerRecentBookingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields as they are at its creation, so
   * building the presenter factory before the view and model providers would hand it null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(
            RecentBookingModule_ProvideContextFactory.create(builder.recentBookingModule));

    // DoubleCheck.provider caches the first result, so each component builds one view, one model
    // and one presenter, and the view injected into the activity is the same object the presenter
    // holds.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            RecentBookingModule_ProvideSplashViewFactory.create(
                builder.recentBookingModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            RecentBookingModule_ProvideSplashModelFactory.create(
                builder.recentBookingModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            RecentBookingModule_ProvidePresenterFactory.create(
                builder.recentBookingModule, provideSplashModelProvider, provideSplashViewProvider));

    // Only wraps AppComponent; getAppContext is not called until a Context is requested.
    this.getAppContextProvider =
        new com_quameren_customer_application_builder_AppComponent_getAppContext(
            builder.appComponent);

    // Unlike the screen objects, this provider is not wrapped in DoubleCheck, so no caching
    // happens at this level.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    // The activity's fields are not touched here; they are only filled when inject runs.
    this.recentBookingActivityMembersInjector =
        RecentBookingActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(RecentBookingActivity activity) {
    // Repeated calls reuse the cached view and presenter, because their providers are
    // DoubleCheck-wrapped.
    recentBookingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecentBookingModule recentBookingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; a missing one fails with its canonical class name followed
     * by "must be set".
     */
    public RecentBookingComponent build() {
      if (recentBookingModule == null) {
        throw new IllegalStateException(RecentBookingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecentBookingComponent(this);
    }

    public Builder recentBookingModule(RecentBookingModule recentBookingModule) {
      // A null argument fails right here through checkNotNull, not later in build.
      this.recentBookingModule = Preconditions.checkNotNull(recentBookingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.getAppContext as a Provider<Context> so AppPref_Factory can consume it.
   */
  private static class com_quameren_customer_application_builder_AppComponent_getAppContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_quameren_customer_application_builder_AppComponent_getAppContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Fails fast if AppComponent hands back a null Context, with a message stating that the
      // method is not nullable.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
