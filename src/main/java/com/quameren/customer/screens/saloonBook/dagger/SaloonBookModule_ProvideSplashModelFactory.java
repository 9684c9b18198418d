/*
 * Makes SaloonBookModel objects by passing the activity from ctxProvider to the module's
 * provideSplashModel on each get. create builds the factory that the component wraps in
 * DoubleCheck, so one model is kept per component.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonBook.core.SaloonBookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaloonBookModule_ProvideSplashModelFactory
    implements Factory<SaloonBookModel> {
  private final SaloonBookModule module;

  private final Provider<SaloonBookActivity> ctxProvider;

  public SaloonBookModule_ProvideSplashModelFactory(
      SaloonBookModule module, Provider<SaloonBookActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SaloonBookModel get() {
    // A null model from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonBookModel> create(
      SaloonBookModule module, Provider<SaloonBookActivity> ctxProvider) {
    return new SaloonBookModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link SaloonBookModule#provideSplashModel(SaloonBookActivity)}.
   */
  public static SaloonBookModel proxyProvideSplashModel(
      SaloonBookModule instance, SaloonBookActivity context) {
    // Direct call to the module that skips the provider lookup and the null check.
    return instance.provideSplashModel(context);
  }
}
