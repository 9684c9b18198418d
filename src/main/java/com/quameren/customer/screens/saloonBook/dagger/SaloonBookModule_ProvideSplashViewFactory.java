/*
 * Makes SaloonBookView objects by passing the activity from contextProvider to the module's
 * provideSplashView on each get. create builds the factory that the component wraps in
 * DoubleCheck, so one view is kept per component.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonBook.core.SaloonBookView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaloonBookModule_ProvideSplashViewFactory
    implements Factory<SaloonBookView> {
  private final SaloonBookModule module;

  private final Provider<SaloonBookActivity> contextProvider;

  public SaloonBookModule_ProvideSplashViewFactory(
      SaloonBookModule module, Provider<SaloonBookActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaloonBookView get() {
    // A null view from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonBookView> create(
      SaloonBookModule module, Provider<SaloonBookActivity> contextProvider) {
    return new SaloonBookModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link SaloonBookModule#provideSplashView(SaloonBookActivity)}. */
  public static SaloonBookView proxyProvideSplashView(
      SaloonBookModule instance, SaloonBookActivity context) {
    // Direct call to the module that skips the provider lookup and the null check.
    return instance.provideSplashView(context);
  }
}
