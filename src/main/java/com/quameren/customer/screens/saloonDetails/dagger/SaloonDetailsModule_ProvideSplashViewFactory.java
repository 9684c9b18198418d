/*
 * Builds a SaloonDetailsView by passing the activity from contextProvider into
 * SaloonDetailsModule.provideSplashView. get resolves the activity on each call and rejects a null
 * view. proxyProvideSplashView takes an activity directly and skips the null check.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaloonDetailsModule_ProvideSplashViewFactory
    implements Factory<SaloonDetailsView> {
  private final SaloonDetailsModule module;

  private final Provider<SaloonDetailsActivity> contextProvider;

  public SaloonDetailsModule_ProvideSplashViewFactory(
      SaloonDetailsModule module, Provider<SaloonDetailsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaloonDetailsView get() {
    // Because the component wraps this factory in DoubleCheck, the view made here is the one that
    // both the activity and the presenter receive.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonDetailsView> create(
      SaloonDetailsModule module, Provider<SaloonDetailsActivity> contextProvider) {
    return new SaloonDetailsModule_ProvideSplashViewFactory(module, contextProvider);
  }

  public static SaloonDetailsView proxyProvideSplashView(
      SaloonDetailsModule instance, SaloonDetailsActivity context) {
    return instance.provideSplashView(context);
  }
}
