/*
 * Factory that asks NotiTestModule for a presenter, pulls the model and view from their providers
 * on each get, and rejects a null result. DaggerNotiTestComponent obtains it through create and
 * wraps it in DoubleCheck, so get runs only once there.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import com.quameren.customer.screens.temp.notificationtest.core.NotiTestModel;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestPresenter;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotiTestModule_ProvidePresenterFactory implements Factory<NotiTestPresenter> {
  private final NotiTestModule module;

  private final Provider<NotiTestModel> modelProvider;

  private final Provider<NotiTestView> splashViewProvider;

  public NotiTestModule_ProvidePresenterFactory(
      NotiTestModule module,
      Provider<NotiTestModel> modelProvider,
      Provider<NotiTestView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public NotiTestPresenter get() {
    // Both providers are called before providePresenter runs, and with cached providers they
    // return the shared model and view.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotiTestPresenter> create(
      NotiTestModule module,
      Provider<NotiTestModel> modelProvider,
      Provider<NotiTestView> splashViewProvider) {
    return new NotiTestModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link NotiTestModule#providePresenter(NotiTestModel, NotiTestView)}. */
  public static NotiTestPresenter proxyProvidePresenter(
      NotiTestModule instance, NotiTestModel model, NotiTestView splashView) {
    // Unlike get, this uses no providers and passes a null return through without a check.
    return instance.providePresenter(model, splashView);
  }
}
