/*
 * Implements AppointmentComponent by wiring providers once at construction and then using them to
 * inject an AppointmentEditActivity. A Builder collects the module and the app-level component,
 * and refuses to build if either is absent. initialize chains the providers: the context feeds the
 * view and the model, and those feed the presenter. inject hands the activity to a members
 * injector that holds the view, presenter and AppPref providers.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity_MembersInjector;
import com.quameren.customer.screens.appointmentedit.core.AppointmentModel;
import com.quameren.customer.screens.appointmentedit.core.AppointmentPresenter;
import com.quameren.customer.screens.appointmentedit.core.AppointmentView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentComponent implements AppointmentComponent {
    private Provider<AppointmentEditActivity> provideContextProvider;

    private Provider<AppointmentView> provideSplashViewProvider;

    private Provider<AppointmentModel> provideSplashModelProvider;

    private Provider<AppointmentPresenter> providePresenterProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<AppPref> appPrefProvider;

    /**
     * Created in initialize from the view, presenter and AppPref providers; inject delegates to
     * it.
     */
    private MembersInjector<AppointmentEditActivity> appointmentEditActivityMembersInjector;

    private DaggerAppointmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters, because each provider must exist before the ones built on it: context
        // comes first, and the presenter comes after the view and model. DoubleCheck caches the
        // first value, so within one component the activity, view, model and presenter are each
        // created once and shared. As a result, the presenter and the activity draw on the same
        // cached view provider.
        this.provideContextProvider = DoubleCheck.provider(AppointmentModule_ProvideContextFactory.create(builder.appointmentModule));
        this.provideSplashViewProvider = DoubleCheck.provider(AppointmentModule_ProvideSplashViewFactory.create(builder.appointmentModule, provideContextProvider));
        this.provideSplashModelProvider = DoubleCheck.provider(AppointmentModule_ProvideSplashModelFactory.create(builder.appointmentModule, provideContextProvider));
        this.providePresenterProvider = DoubleCheck.provider(AppointmentModule_ProvidePresenterFactory.create(builder.appointmentModule, provideSplashModelProvider, provideSplashViewProvider));
        this.getAppContextProvider = new com.quameren.customer.screens.appointmentedit.dagger.DaggerAppointmentComponent.AppComponentAppContextProvider(builder.appComponent);
        // Not wrapped in DoubleCheck, so this component adds no caching for AppPref. Its context
        // comes from AppComponent through the provider above.
        this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
        this.appointmentEditActivityMembersInjector = AppointmentEditActivity_MembersInjector.create(provideSplashViewProvider,providePresenterProvider, appPrefProvider);
    }

    @Override
    public void inject(final AppointmentEditActivity appointmentEditActivity) {
        // Relies on the providers set up in initialize. Injecting again through the same component
        // reuses the cached view and presenter.
        this.appointmentEditActivityMembersInjector.injectMembers(appointmentEditActivity);
    }

    public static final class Builder {
        private AppointmentModule appointmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public AppointmentComponent build() {
            // Both parts are mandatory. If either setter was never called, build throws
            // IllegalStateException naming the missing class.
            if (appointmentModule == null) {
                throw new IllegalStateException(AppointmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppointmentComponent(this);
        }

        public Builder appointmentModule(final AppointmentModule appointmentModule) {
            // A null argument is rejected here with NullPointerException, so build's checks catch
            // only a setter that was never called.
            this.appointmentModule = Preconditions.checkNotNull(appointmentModule);
            return this;
        }

        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks AppComponent.getAppContext on every get rather than once, and throws
     * NullPointerException if it returns null.
     */
    private static class AppComponentAppContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        AppComponentAppContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getAppContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
