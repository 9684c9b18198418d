/*
 * Factory that builds NotiTestView through NotiTestModule from the activity given by
 * contextProvider, and throws if the module returns null.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotiTestModule_ProvideSplashViewFactory implements Factory<NotiTestView> {
  private final NotiTestModule module;

  private final Provider<NotiTestActivity> contextProvider;

  public NotiTestModule_ProvideSplashViewFactory(
      NotiTestModule module, Provider<NotiTestActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotiTestView get() {
    // Each call constructs a new NotiTestView, which sets the activity's content view and binds
    // it, so the component wraps this factory in DoubleCheck to do that only once.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotiTestView> create(
      NotiTestModule module, Provider<NotiTestActivity> contextProvider) {
    // The returned factory holds the module and the provider for later get calls.
    return new NotiTestModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link NotiTestModule#provideSplashView(NotiTestActivity)}. */
  public static NotiTestView proxyProvideSplashView(
      NotiTestModule instance, NotiTestActivity context) {
    // Calls the module directly, without a provider or a null check.
    return instance.provideSplashView(context);
  }
}
