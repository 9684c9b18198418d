/*
 * Turns EditNumberOtpModule.providePresenter into a Provider. Each get first pulls a model and a
 * view from the two providers supplied at creation, then calls the module method with them. create
 * and the constructor only store their arguments. proxyProvidePresenter calls the module method
 * directly with caller-supplied arguments.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpModel;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpPresenter;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNumberOtpModule_ProvidePresenterFactory implements Factory<EditNumberOtpPresenter> {
  private final EditNumberOtpModule module;

  private final Provider<EditNumberOtpModel> modelProvider;

  private final Provider<EditNumberOtpView> splashViewProvider;

  public EditNumberOtpModule_ProvidePresenterFactory(EditNumberOtpModule module,
      Provider<EditNumberOtpModel> modelProvider,
      Provider<EditNumberOtpView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public EditNumberOtpPresenter get() {
    // Whether repeated gets return new objects depends on the providers passed in: with caching
    // wrappers the model and view repeat, but the presenter is still built anew on every call. A
    // null result throws with this message.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNumberOtpPresenter> create(EditNumberOtpModule module,
      Provider<EditNumberOtpModel> modelProvider,
      Provider<EditNumberOtpView> splashViewProvider) {
    return new EditNumberOtpModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /**
   * Proxies {@link EditNumberOtpModule#providePresenter(EditNumberOtpModel, EditNumberOtpView)}.
   */
  public static EditNumberOtpPresenter proxyProvidePresenter(EditNumberOtpModule instance,
      EditNumberOtpModel splashModel, EditNumberOtpView splashView) {
    // Skips both the providers and the null check and passes the given model and view straight to
    // the module.
    return instance.providePresenter(splashModel, splashView);
  }
}
