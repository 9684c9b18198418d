/*
 * Assembles this screen's object graph and injects it into UserInteractionActivity. The builder
 * requires both the module and the AppComponent. initialize links the providers in dependency
 * order: the activity provider comes first, since the view and model factories take it, and the
 * presenter comes after both. Providers wrapped in DoubleCheck return one shared instance for the
 * life of this component, so the view and presenter given to the activity are the same objects the
 * presenter works with.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity_MembersInjector;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionModel;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionPresenter;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserInteractionComponent implements UserInteractionComponent {
  private Provider<UserInteractionActivity> provideContextProvider;

  private Provider<UserInteractionView> provideSplashViewProvider;

  private Provider<UserInteractionModel> provideSplashModelProvider;

  private Provider<UserInteractionPresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<UserInteractionActivity> userInteractionActivityMembersInjector;

  private DaggerUserInteractionComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only way in; the constructor is private, so the graph is always built through Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The activity comes from the module itself, so every dependent provider sees the instance the
    // module was built with.
    this.provideContextProvider = DoubleCheck.provider(UserInteractionModule_ProvideContextFactory.create(builder.userInteractionModule));
    this.provideSplashViewProvider = DoubleCheck.provider(UserInteractionModule_ProvideSplashViewFactory.create(builder.userInteractionModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(UserInteractionModule_ProvideSplashModelFactory.create(builder.userInteractionModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(UserInteractionModule_ProvidePresenterFactory.create(builder.userInteractionModule, provideSplashModelProvider, provideSplashViewProvider));
    // The application context is fetched from AppComponent on each call, not cached.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    // Not wrapped in DoubleCheck, so this component adds no caching for AppPref.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // The injector receives the view, presenter and AppPref providers, the same ones built above.
    this.userInteractionActivityMembersInjector = UserInteractionActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(UserInteractionActivity splashActivity) {
    userInteractionActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private UserInteractionModule userInteractionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserInteractionComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than later during
      // injection.
      if (userInteractionModule == null) {
        throw new IllegalStateException(UserInteractionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInteractionComponent(this);
    }

    public Builder userInteractionModule(UserInteractionModule userInteractionModule) {
      // Null arguments are rejected at once by checkNotNull.
      this.userInteractionModule = Preconditions.checkNotNull(userInteractionModule);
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
      // A null context from AppComponent throws here instead of reaching AppPref.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
