/*
 * Adapts AppointmentModule.provideSplashModel to Dagger's Factory interface. get fetches the
 * activity from ctxProvider, hands it to the module and refuses a null model. create builds the
 * factory, and proxyProvideSplashModel calls the module without a provider.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.appointmentedit.core.AppointmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvideSplashModelFactory implements Factory<AppointmentModel> {
    private final AppointmentModule module;

    private final Provider<AppointmentEditActivity> ctxProvider;

    public AppointmentModule_ProvideSplashModelFactory(final AppointmentModule module,
                                                       final Provider<AppointmentEditActivity> ctxProvider) {
        this.module = module;
        this.ctxProvider = ctxProvider;
    }

    @Override
    public AppointmentModel get() {
        // The activity is fetched on each call. A null model throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideSplashModel(ctxProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentModel> create(AppointmentModule module, Provider<AppointmentEditActivity> contextProvider) {
        return new AppointmentModule_ProvideSplashModelFactory(module, contextProvider);
    }

    /**
     * Passes the activity straight to the module, with no null check on the result.
     */
    public static AppointmentModel proxyProvideSplashModel(AppointmentModule instance, AppointmentEditActivity activity) {
        return instance.provideSplashModel(activity);
    }
}
