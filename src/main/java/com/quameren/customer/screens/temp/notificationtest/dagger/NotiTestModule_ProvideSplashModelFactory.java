/*
 * Factory that builds NotiTestModel through NotiTestModule from the activity given by ctxProvider,
 * and throws if the module returns null.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotiTestModule_ProvideSplashModelFactory implements Factory<NotiTestModel> {
  private final NotiTestModule module;

  private final Provider<NotiTestActivity> ctxProvider;

  public NotiTestModule_ProvideSplashModelFactory(
      NotiTestModule module, Provider<NotiTestActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public NotiTestModel get() {
    // ctxProvider.get runs on every call, and the component passes a cached provider, so each
    // model wraps the same activity.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component wraps the returned factory in DoubleCheck, so the model is built only once per
   * component.
   */
  public static Factory<NotiTestModel> create(
      NotiTestModule module, Provider<NotiTestActivity> ctxProvider) {
    return new NotiTestModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link NotiTestModule#provideSplashModel(NotiTestActivity)}. */
  public static NotiTestModel proxyProvideSplashModel(
      NotiTestModule instance, NotiTestActivity ctx) {
    // Calls the module directly with a supplied activity, which skips both the provider and the
    // null check.
    return instance.provideSplashModel(ctx);
  }
}
