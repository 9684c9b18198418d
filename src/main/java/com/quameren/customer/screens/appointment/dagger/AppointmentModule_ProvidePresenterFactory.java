/*
 * Builds an AppointmentPresenter on request by asking its two providers for a model and a view and
 * passing them to AppointmentModule.providePresenter. get yields a non-null result or throws, and
 * it caches nothing itself, so each call builds a fresh presenter unless the caller wraps the
 * factory. create only stores the module and the providers, and the static proxy calls the module
 * method directly with the arguments given to it.
 */
package com.quameren.customer.screens.appointment.dagger;

import com.quameren.customer.screens.appointment.core.AppointmentModel;
import com.quameren.customer.screens.appointment.core.AppointmentPresenter;
import com.quameren.customer.screens.appointment.core.AppointmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvidePresenterFactory implements Factory<AppointmentPresenter> {
  private final AppointmentModule module;

  private final Provider<AppointmentModel> modelProvider;

  private final Provider<AppointmentView> splashViewProvider;

  public AppointmentModule_ProvidePresenterFactory(AppointmentModule module,
      Provider<AppointmentModel> modelProvider, Provider<AppointmentView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public AppointmentPresenter get() {
    // The model provider is asked before the view provider, following Java's left-to-right
    // evaluation of arguments.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentPresenter> create(AppointmentModule module,
      Provider<AppointmentModel> modelProvider, Provider<AppointmentView> splashViewProvider) {
    return new AppointmentModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link AppointmentModule#providePresenter(AppointmentModel, AppointmentView)}. */
  public static AppointmentPresenter proxyProvidePresenter(AppointmentModule instance,
      AppointmentModel model, AppointmentView view) {
    return instance.providePresenter(model, view);
  }
}
