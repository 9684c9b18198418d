/*
 * Produces NewSalonView instances by passing the activity from contextProvider to
 * NewSalonModule.provideSplashView, and turns a null view into a NullPointerException.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSalonModule_ProvideSplashViewFactory implements Factory<NewSalonView> {
  private final NewSalonModule module;

  private final Provider<NewSalonActivity> contextProvider;

  public NewSalonModule_ProvideSplashViewFactory(
      NewSalonModule module, Provider<NewSalonActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewSalonView get() {
    // No caching happens here, and every get() builds a new view. DaggerNewSalonComponent wraps
    // this factory in DoubleCheck so that the activity and the presenter share one view.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSalonView> create(
      NewSalonModule module, Provider<NewSalonActivity> contextProvider) {
    return new NewSalonModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link NewSalonModule#provideSplashView(NewSalonActivity)}. */
  public static NewSalonView proxyProvideSplashView(
      NewSalonModule instance, NewSalonActivity context) {
    // Calls the module directly, without the provider or the null check.
    return instance.provideSplashView(context);
  }
}
