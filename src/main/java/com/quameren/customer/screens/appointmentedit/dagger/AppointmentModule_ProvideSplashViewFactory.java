/*
 * Adapts AppointmentModule.provideSplashView to Dagger's Factory interface. get fetches the
 * activity from contextProvider, asks the module for a view and rejects null. create builds the
 * factory, and proxyProvideSplashView calls the module directly.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.appointmentedit.core.AppointmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvideSplashViewFactory implements Factory<AppointmentView> {
    private final AppointmentModule module;

    private final Provider<AppointmentEditActivity> contextProvider;

    public AppointmentModule_ProvideSplashViewFactory(AppointmentModule module, Provider<AppointmentEditActivity> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppointmentView get() {
        // Without a caching wrapper, each get would build a new AppointmentView. The component
        // wraps this factory in DoubleCheck to keep one view.
        return Preconditions.checkNotNull(module.provideSplashView(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentView> create(AppointmentModule module,
                                                  Provider<AppointmentEditActivity> contextProvider) {
        return new AppointmentModule_ProvideSplashViewFactory(module, contextProvider);
    }

    /**
     * Calls the module directly, skipping the provider and the null check.
     */
    public static AppointmentView proxyProvideSplashView(AppointmentModule instance, AppointmentEditActivity activity) {
        return instance.provideSplashView(activity);
    }
}
