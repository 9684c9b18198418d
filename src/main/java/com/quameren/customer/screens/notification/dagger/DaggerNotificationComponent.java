/*
 * Builds the notification screen's dependency graph from a NotificationModule and the
 * application's AppComponent, then injects NotificationActivity. initialize wires providers in
 * dependency order: the activity first, then the view and model built from it, then the presenter
 * from model and view. Preferences come from the app context. The scoped providers are wrapped in
 * DoubleCheck, so each component creates its activity, view, model and presenter at most once. The
 * builder refuses to build until both inputs are set.
 */
package com.quameren.customer.screens.notification.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.notification.NotificationActivity_MembersInjector;
import com.quameren.customer.screens.notification.core.NotificationModel;
import com.quameren.customer.screens.notification.core.NotificationPresenter;
import com.quameren.customer.screens.notification.core.NotificationView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<NotificationActivity> provideContextProvider;

  private Provider<NotificationView> provideSplashViewProvider;

  private Provider<NotificationModel> provideSplashModelProvider;

  private Provider<NotificationPresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: each factory captures the provider fields passed to create at that moment, so
    // a provider used before its assignment would be captured as null.
    this.provideContextProvider =
        DoubleCheck.provider(NotificationModule_ProvideContextFactory.create(builder.notificationModule));
    // View and model share the one cached activity provider, so both wrap the same activity
    // instance.
    this.provideSplashViewProvider =
        DoubleCheck.provider(
            NotificationModule_ProvideSplashViewFactory.create(
                builder.notificationModule, provideContextProvider));
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            NotificationModule_ProvideSplashModelFactory.create(
                builder.notificationModule, provideContextProvider));
    // The presenter takes the cached view provider, so it and the activity's view field end up
    // with the same NotificationView.
    this.providePresenterProvider =
        DoubleCheck.provider(
            NotificationModule_ProvidePresenterFactory.create(
                builder.notificationModule, provideSplashModelProvider, provideSplashViewProvider));
    // Unlike the scoped providers, the preferences provider is not wrapped in DoubleCheck, so this
    // component does not cache its result.
    this.getAppContextProvider = new AppContextProvider(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // The member injector receives the cached view and presenter providers, tying injection to the
    // single instances built above.
    this.notificationActivityMembersInjector =
        NotificationActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(NotificationActivity notificationActivity) {
    notificationActivityMembersInjector.injectMembers(notificationActivity);
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private AppComponent appComponent;

    private Builder() {}

    public NotificationComponent build() {
      // Both checks are needed because each setter rejects only a null argument, while a builder
      // whose setters were never called still holds nulls.
      if (notificationModule == null) {
        throw new IllegalStateException(
            NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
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
      // A null app context from AppComponent throws a NullPointerException with this message
      // instead of reaching AppPref.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
