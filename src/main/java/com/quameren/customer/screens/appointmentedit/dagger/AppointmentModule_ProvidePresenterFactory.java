/*
 * Adapts AppointmentModule.providePresenter to Dagger's Factory interface. get pulls a model and a
 * view from their providers, passes both to the module and rejects a null result. create builds
 * the factory, while proxyProvidePresenter calls the module directly with ready instances.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import com.quameren.customer.screens.appointmentedit.core.AppointmentModel;
import com.quameren.customer.screens.appointmentedit.core.AppointmentPresenter;
import com.quameren.customer.screens.appointmentedit.core.AppointmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvidePresenterFactory implements Factory<AppointmentPresenter> {
    private final AppointmentModule module;

    /**
     * Queried on every get. The component supplies DoubleCheck-wrapped providers here, so repeated
     * calls yield the same model and view.
     */
    private final Provider<AppointmentModel> modelProvider;

    private final Provider<AppointmentView> splashViewProvider;

    public AppointmentModule_ProvidePresenterFactory(AppointmentModule module,Provider<AppointmentModel> modelProvider, Provider<AppointmentView> splashViewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.splashViewProvider = splashViewProvider;
    }

    @Override
    public AppointmentPresenter get() {
        // A null presenter makes checkNotNull throw NullPointerException with this message,
        // instead of being injected as null.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), splashViewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentPresenter> create(AppointmentModule module,
                                                       Provider<AppointmentModel> modelProvider, Provider<AppointmentView> splashViewProvider) {
        return new AppointmentModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
    }

    /**
     * Bypasses both the providers and the null check, and returns whatever the module returns.
     */
    public static AppointmentPresenter proxyProvidePresenter(AppointmentModule instance, AppointmentModel model,
                                                             AppointmentView appointmentView) {
        return instance.providePresenter(model, appointmentView);
    }
}
