/*
 * Builds the object graph for HomeServiceBookActivity and injects into it. Builder needs both a
 * HomerServiceBookModule and an AppComponent; build then runs initialize, which wires providers in
 * dependency order: the activity from the module, then the view and model that take it, then the
 * presenter that takes both. Those four are wrapped in DoubleCheck, so each is created once per
 * component and shared; for example, the view handed to the presenter is the same view injected
 * into the activity. AppPref comes from its own factory fed with the AppComponent's app context
 * and is not wrapped here. inject passes the activity to the members injector.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity_MembersInjector;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookModel;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookPresenter;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomerServiceBookComponent implements HomerServiceBookComponent {
    /**
     * Providers are kept as fields because each one built in initialize is passed into the next
     * create call.
     */
    private Provider<HomeServiceBookActivity> provideContextProvider;
    private Provider<HomerServiceBookView> provideSplashViewProvider;
    private Provider<HomerServiceBookModel> provideSplashModelProvider;
    private Provider<HomerServiceBookPresenter> providePresenterProvider;
    private Provider<Context> getAppContextProvider;
    private Provider<AppPref> appPrefProvider;
    /**
     * Built from the view, presenter and AppPref providers; it sets those values on an activity
     * instance.
     */
    private MembersInjector<HomeServiceBookActivity> homeServiceBookActivityMembersInjector;
    private DaggerHomerServiceBookComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: every provider must be assigned before it is passed to a later create call,
     * and moving a line up would pass a still-null field.
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider =
                DoubleCheck.provider(
                        HomerServiceBookModule_ProvideContextFactory.create(builder.homerServiceBookModule));
        this.provideSplashViewProvider =
                DoubleCheck.provider(
                        HomerServiceBookModule_ProvideSplashViewFactory.create(
                                builder.homerServiceBookModule, provideContextProvider));
        this.provideSplashModelProvider =
                DoubleCheck.provider(
                        HomerServiceBookModule_ProvideSplashModelFactory.create(
                                builder.homerServiceBookModule, provideContextProvider));
        this.providePresenterProvider =
                DoubleCheck.provider(
                        HomerServiceBookModule_ProvidePresenterFactory.create(
                                builder.homerServiceBookModule, provideSplashModelProvider, provideSplashViewProvider));
        // Asks the parent AppComponent for the app context on each get call.
        this.getAppContextProvider = new AppContextProvider(builder.appComponent);
        this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
        this.homeServiceBookActivityMembersInjector =
                HomeServiceBookActivity_MembersInjector.create(
                        provideSplashViewProvider,
                        providePresenterProvider,
                        appPrefProvider);
    }

    @Override
    public void inject(HomeServiceBookActivity homeServiceBookActivity) {
        // Values are taken from the providers at call time; injecting a second activity through
        // this component would give it the same scoped view and presenter.
        homeServiceBookActivityMembersInjector.injectMembers(homeServiceBookActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomerServiceBookModule homerServiceBookModule;

        private Builder() {
        }

        /**
         * The module is checked first, then the AppComponent, so build throws
         * IllegalStateException naming the first missing one instead of failing later in
         * initialize.
         */
        public HomerServiceBookComponent build() {
            if (this.homerServiceBookModule == null) {
                throw new IllegalStateException(HomerServiceBookModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomerServiceBookComponent(this);
        }

        public Builder homerServiceBookModule(HomerServiceBookModule homerServiceBookModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // fails at this call rather than at build.
            this.homerServiceBookModule = Preconditions.checkNotNull(homerServiceBookModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.getAppContext to a Provider; a null context throws NullPointerException
     * with the given message instead of reaching AppPref.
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
