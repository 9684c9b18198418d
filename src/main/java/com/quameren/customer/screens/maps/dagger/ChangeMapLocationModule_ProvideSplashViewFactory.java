/*
 * Adapts ChangeMapLocationModule.provideSplashView to a Provider of ChangeMapLocationView. Each
 * get() resolves the activity through contextProvider and hands it to the module, which builds the
 * view around it.
 */
package com.quameren.customer.screens.maps.dagger;

import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.maps.core.ChangeMapLocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMapLocationModule_ProvideSplashViewFactory
    implements Factory<ChangeMapLocationView> {
  private final ChangeMapLocationModule module;

  /**
   * In the component this is the scoped activity provider, so every view built here is tied to the
   * same activity.
   */
  private final Provider<ChangeMapLocationActivity> contextProvider;

  public ChangeMapLocationModule_ProvideSplashViewFactory(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeMapLocationView get() {
    // Throws NullPointerException on a null view, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMapLocationView> create(
      ChangeMapLocationModule module, Provider<ChangeMapLocationActivity> contextProvider) {
    return new ChangeMapLocationModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link ChangeMapLocationModule#provideSplashView(ChangeMapLocationActivity)}. */
  public static ChangeMapLocationView proxyProvideSplashView(
      ChangeMapLocationModule instance, ChangeMapLocationActivity context) {
    // A direct module call, with no null check.
    return instance.provideSplashView(context);
  }
}
