/*
 * Lets the component obtain an OtpPresenter on demand. get() first pulls an OtpModel, then an
 * OtpView, from their providers, and passes both to OtpModule.providePresenter. Nothing is built
 * until get() is called.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import com.quameren.customer.screens.SignUpOtp.core.OtpModel;
import com.quameren.customer.screens.SignUpOtp.core.OtpPresenter;
import com.quameren.customer.screens.SignUpOtp.core.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvidePresenterFactory implements Factory<OtpPresenter> {
  private final OtpModule module;

  private final Provider<OtpModel> modelProvider;

  private final Provider<OtpView> splashViewProvider;

  public OtpModule_ProvidePresenterFactory(OtpModule module, Provider<OtpModel> modelProvider, Provider<OtpView> splashViewProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public OtpPresenter get() {  
    // If the module method returns null, a NullPointerException is raised here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerOtpComponent. It only stores the references, so the model and
   * view providers are evaluated later, on each get().
   */
  public static Factory<OtpPresenter> create(OtpModule module, Provider<OtpModel> modelProvider, Provider<OtpView> splashViewProvider) {  
    return new OtpModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link OtpModule#providePresenter(OtpModel, OtpView)}. */
  public static OtpPresenter proxyProvidePresenter(OtpModule instance, OtpModel model, OtpView splashView) {  
    // Calls the module directly with arguments that are already built, skipping both the providers
    // and the null check.
    return instance.providePresenter(model, splashView);
  }
}
