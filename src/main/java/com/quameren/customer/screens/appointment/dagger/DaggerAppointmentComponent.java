/*
 * Implements AppointmentComponent by chaining providers: the activity feeds the view and the
 * model, those two feed the presenter, and the application context from AppComponent feeds
 * AppPref. The view, presenter and AppPref providers are then handed to the activity's members
 * injector. The builder must receive both an AppointmentModule and an AppComponent before build,
 * which throws otherwise. Initialization runs once in the constructor, and inject only delegates,
 * so every injected activity draws from the same providers.
 */
package com.quameren.customer.screens.appointment.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.screens.appointment.AppointmentActivity_MembersInjector;
import com.quameren.customer.screens.appointment.core.AppointmentModel;
import com.quameren.customer.screens.appointment.core.AppointmentPresenter;
import com.quameren.customer.screens.appointment.core.AppointmentView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentComponent implements AppointmentComponent {
  private Provider<AppointmentActivity> provideContextProvider;

  private Provider<AppointmentView> provideSplashViewProvider;

  private Provider<AppointmentModel> provideSplashModelProvider;

  private Provider<AppointmentPresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<AppointmentActivity> appointmentActivityMembersInjector;

  private DaggerAppointmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers it takes as arguments.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck builds the activity, view, model and presenter once per component and reuses
    // them, so the activity receives the same view instance the presenter was given.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppointmentModule_ProvideContextFactory.create(builder.appointmentModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            AppointmentModule_ProvideSplashViewFactory.create(
                builder.appointmentModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            AppointmentModule_ProvideSplashModelFactory.create(
                builder.appointmentModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            AppointmentModule_ProvidePresenterFactory.create(
                builder.appointmentModule, provideSplashModelProvider, provideSplashViewProvider));

    // Unlike the four providers above, AppPref is not wrapped in DoubleCheck here, so any reuse of
    // instances depends on AppPref_Factory alone.
    this.getAppContextProvider = new AppComponentAppContextProvider(builder.appComponent);

    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.appointmentActivityMembersInjector =
        AppointmentActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(AppointmentActivity activity) {
    appointmentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppointmentModule appointmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appointmentModule(AppointmentModule appointmentModule) {
      // Null arguments are rejected at once with a NullPointerException rather than at build.
      this.appointmentModule = Preconditions.checkNotNull(appointmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AppointmentComponent build() {
      // Both dependencies are required; a missing one is reported by its class name.
      if (appointmentModule == null) {
        throw new IllegalStateException(AppointmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointmentComponent(this);
    }
  }

  private static class AppComponentAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads the context from AppComponent on each call and throws if it returns null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
