/*
 * Builds the top-rated screen's object graph and injects it into a TopRatedActivity. The Builder
 * takes a TopRatedModule and an AppComponent, then initialize wires the module's factories into
 * providers: the activity feeds the view and the model, which both feed the presenter, while the
 * app context from the AppComponent feeds AppPref. inject hands the view, the presenter and an
 * AppPref to the activity through a members injector. build must succeed before inject can be
 * called, because the providers exist only after initialize has run.
 */
package com.quameren.customer.screens.topRated.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.topRated.TopRatedActivity;
import com.quameren.customer.screens.topRated.TopRatedActivity_MembersInjector;
import com.quameren.customer.screens.topRated.core.TopRatedModel;
import com.quameren.customer.screens.topRated.core.TopRatedPresenter;
import com.quameren.customer.screens.topRated.core.TopRatedView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopRatedComponent implements TopRatedComponent {
  private Provider<Context> getAppContextProvider;

  /**
   * Wrapped in DoubleCheck, as are the view, model and presenter providers below, so each one
   * yields a single cached instance for the life of this component.
   */
  private Provider<TopRatedActivity> provideContextProvider;

  private Provider<TopRatedView> provideSplashViewProvider;

  private Provider<TopRatedModel> provideSplashModelProvider;

  private Provider<TopRatedPresenter> providePresenterProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<TopRatedActivity> topRatedActivityMembersInjector;

  private DaggerTopRatedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider must be assigned before any factory that takes it. The activity
   * provider comes first, then the view and the model, then the presenter. Passing a still-null
   * field would fail with a NullPointerException when get is later called.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(
            TopRatedModule_ProvideContextFactory.create(builder.topRatedModule));
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            TopRatedModule_ProvideSplashViewFactory.create(
                builder.topRatedModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            TopRatedModule_ProvideSplashModelFactory.create(
                builder.topRatedModule, provideContextProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            TopRatedModule_ProvidePresenterFactory.create(
                builder.topRatedModule, provideSplashModelProvider, provideSplashViewProvider));
    // Not cached: every get asks the AppComponent for the context again.
    this.getAppContextProvider =
        new com_quameren_customer_application_builder_AppComponent_getAppContext(
            builder.appComponent);
    // AppPref is not wrapped in DoubleCheck, so each get builds a new AppPref from the app
    // context.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.topRatedActivityMembersInjector =
        TopRatedActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(TopRatedActivity activity) {
    topRatedActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TopRatedModule topRatedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. A missing one fails here with an
     * IllegalStateException naming its class, rather than later during injection.
     */
    public TopRatedComponent build() {
      if (topRatedModule == null) {
        throw new IllegalStateException(TopRatedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopRatedComponent(this);
    }

    public Builder topRatedModule(TopRatedModule topRatedModule) {
      // checkNotNull rejects a null argument at once, so it never reaches build.
      this.topRatedModule = Preconditions.checkNotNull(topRatedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getAppContext to a Provider so that AppPref_Factory can consume it.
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
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
