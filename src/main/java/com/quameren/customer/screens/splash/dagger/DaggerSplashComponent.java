/*
 * Assembles the splash screen's dependencies and fills them into SplashActivity. build refuses to
 * run unless both a SplashModule and an AppComponent were given. initialize then links the
 * providers in dependency order: the module's activity goes into the view and model factories,
 * which together feed the presenter, and AppPref is built from the Context that AppComponent
 * supplies. DoubleCheck makes the activity, view, model and presenter single per component, while
 * AppPref is not cached. inject applies the members injector to the activity.
 */
package com.quameren.customer.screens.splash.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.splash.SplashActivity;
import com.quameren.customer.screens.splash.SplashActivity_MembersInjector;
import com.quameren.customer.screens.splash.core.SplashModel;
import com.quameren.customer.screens.splash.core.SplashPresenter;
import com.quameren.customer.screens.splash.core.SplashView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<SplashPresenter> providePresenterProvider;

  private Provider<SplashActivity> provideContextProvider;

  private Provider<SplashModel> provideSplashModelProvider;

  private Provider<SplashView> provideSplashViewProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so the view and the model are both created around one activity object.
    this.provideContextProvider =
        DoubleCheck.provider(SplashModule_ProvideContextFactory.create(builder.splashModule));

    // One cached view is shared by the presenter and by the activity's view field.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashViewFactory.create(
                builder.splashModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(
                builder.splashModule, provideContextProvider));

    // Nothing is built here; initialize only links providers, so the presenter is created on first
    // request and then reused.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SplashModule_ProvidePresenterFactory.create(
                builder.splashModule, provideSplashModelProvider, provideSplashViewProvider));

    // Bridges the app-wide component into this one; every get asks AppComponent again.
    this.getAppContextProvider = new AppComponentGetAppContext(builder.appComponent);

    // Left uncached, so each request creates a new AppPref.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    // It needs the three providers above, so it is assigned after them.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // A second call on the same component reuses the cached activity, view, model and presenter
    // and gets a new AppPref.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    public SplashComponent build() {
      // The setters reject null at once; these checks catch a setter that was never called.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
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
      // Turns a null app context into a NullPointerException with a fixed message instead of
      // passing null on to AppPref.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
