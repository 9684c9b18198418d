/*
 * Builds the object graph that fills a TrendingThisWeek screen's injected fields. The Builder
 * collects a TrendingDetailsModule and an AppComponent, and build() refuses to continue unless
 * both are set. initialize() then wires the provider chains: the module's screen instance feeds
 * the view and model factories, and those two feed the presenter factory, while the app context
 * from AppComponent feeds AppPref. inject() hands the view, presenter and AppPref to the screen
 * through a members injector. The DoubleCheck-wrapped providers cache their first result, so one
 * component yields a single view, model and presenter however often they are requested.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;
import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek_MembersInjector;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsModel;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsPresenter;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrendingComponent implements TrendingComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private Provider<TrendingThisWeek> provideContextProvider;

  private Provider<TrendingDetailsView> provideSplashViewProvider;

  private Provider<TrendingDetailsModel> provideSplashModelProvider;

  private Provider<TrendingDetailsPresenter> providePresenterProvider;

  private MembersInjector<TrendingThisWeek> trendingThisWeekMembersInjector;

  private DaggerTrendingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters because each factory keeps the Provider references it
   * is given at creation. If the presenter factory were built before the view and model providers
   * were assigned, it would capture nulls and fail on its first get().
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(TrendingDetailsModule_ProvideContextFactory.create(builder.trendingDetailsModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            TrendingDetailsModule_ProvideSplashViewFactory.create(
                builder.trendingDetailsModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            TrendingDetailsModule_ProvideSplashModelFactory.create(
                builder.trendingDetailsModule, provideContextProvider));

    // The presenter draws on the cached view provider, so it receives the same view instance that
    // inject() later sets on the screen.
    this.providePresenterProvider =
        DoubleCheck.provider(
            TrendingDetailsModule_ProvidePresenterFactory.create(
                builder.trendingDetailsModule,
                provideSplashModelProvider,
                provideSplashViewProvider));

    this.getAppContextProvider = new AppContextProvider(builder.appComponent);

    // Unlike the module-backed providers above, this provider is not wrapped in DoubleCheck, so
    // the component itself does not cache AppPref.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.trendingThisWeekMembersInjector =
        TrendingThisWeek_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(TrendingThisWeek mainActivity) {
    trendingThisWeekMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private TrendingDetailsModule trendingDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing dependency type, so both setters must be
     * called before build().
     */
    public TrendingComponent build() {
      if (trendingDetailsModule == null) {
        throw new IllegalStateException(
            TrendingDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrendingComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once, so a null argument fails here rather than later
     * in build().
     */
    public Builder trendingDetailsModule(TrendingDetailsModule trendingDetailsModule) {
      this.trendingDetailsModule = Preconditions.checkNotNull(trendingDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getAppContext() to a Provider by querying it again on every get(). A null
   * result becomes a NullPointerException carrying the message below.
   */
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
