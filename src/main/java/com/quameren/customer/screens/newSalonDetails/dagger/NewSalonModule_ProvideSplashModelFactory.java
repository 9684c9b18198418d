/*
 * Produces NewSalonModel instances by passing the activity from ctxProvider to
 * NewSalonModule.provideSplashModel, and turns a null result into a NullPointerException carrying
 * the message below.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSalonModule_ProvideSplashModelFactory implements Factory<NewSalonModel> {
  private final NewSalonModule module;

  private final Provider<NewSalonActivity> ctxProvider;

  public NewSalonModule_ProvideSplashModelFactory(
      NewSalonModule module, Provider<NewSalonActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public NewSalonModel get() {
    // The activity is fetched anew on each call, and a new model results every time unless the
    // caller caches it, as DaggerNewSalonComponent does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSalonModel> create(
      NewSalonModule module, Provider<NewSalonActivity> ctxProvider) {
    return new NewSalonModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link NewSalonModule#provideSplashModel(NewSalonActivity)}. */
  public static NewSalonModel proxyProvideSplashModel(
      NewSalonModule instance, NewSalonActivity context) {
    // Calls the module directly, with no null check.
    return instance.provideSplashModel(context);
  }
}
