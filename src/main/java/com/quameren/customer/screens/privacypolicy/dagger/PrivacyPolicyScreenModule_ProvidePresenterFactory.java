/*
 * Produces the presenter on request by fetching the model and view from their providers and
 * passing them to the module's providePresenter. get rejects a null result with a
 * NullPointerException and its message. create only wraps its arguments, and the static proxy
 * calls the module method directly with a model and view that the caller already holds.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenModel;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenPresenter;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyScreenModule_ProvidePresenterFactory implements Factory<PrivacyPolicyScreenPresenter> {
  private final PrivacyPolicyScreenModule module;

  private final Provider<PrivacyPolicyScreenModel> modelProvider;

  private final Provider<PrivacyPolicyScreenView> splashViewProvider;

  public PrivacyPolicyScreenModule_ProvidePresenterFactory(
      PrivacyPolicyScreenModule module,
      Provider<PrivacyPolicyScreenModel> modelProvider,
      Provider<PrivacyPolicyScreenView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  /**
   * Java evaluates arguments left to right, so the model is fetched before the view. Each get runs
   * its provider, so unscoped providers would build new objects on every call; the component wraps
   * them to prevent that.
   */
  @Override
  public PrivacyPolicyScreenPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyPolicyScreenPresenter> create(
      PrivacyPolicyScreenModule module,
      Provider<PrivacyPolicyScreenModel> modelProvider,
      Provider<PrivacyPolicyScreenView> splashViewProvider) {
    return new PrivacyPolicyScreenModule_ProvidePresenterFactory(
        module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link PrivacyPolicyScreenModule#providePresenter(PrivacyPolicyScreenModel, PrivacyPolicyScreenView)}. */
  public static PrivacyPolicyScreenPresenter proxyProvidePresenter(
      PrivacyPolicyScreenModule instance,
      PrivacyPolicyScreenModel model,
      PrivacyPolicyScreenView screenView) {
    // The null check from get is absent here, so a null from the module is returned as is.
    return instance.providePresenter(model, screenView);
  }
}
