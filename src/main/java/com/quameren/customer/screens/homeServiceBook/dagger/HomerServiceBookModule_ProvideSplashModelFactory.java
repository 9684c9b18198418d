/*
 * Produces a HomerServiceBookModel by taking the activity from ctxProvider on each get call and
 * passing it to the module's provideSplashModel; a null result throws NullPointerException. create
 * builds the factory for the component, and proxyProvideSplashModel calls the module method
 * directly without the null check.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomerServiceBookModule_ProvideSplashModelFactory implements Factory<HomerServiceBookModel> {
  private final HomerServiceBookModule module;

  private final Provider<HomeServiceBookActivity> ctxProvider;

  public HomerServiceBookModule_ProvideSplashModelFactory(HomerServiceBookModule module,
      Provider<HomeServiceBookActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HomerServiceBookModel get() {
    // The activity is fetched at call time, not at construction, so this factory can be created
    // before any instance exists.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomerServiceBookModel> create(HomerServiceBookModule module,
      Provider<HomeServiceBookActivity> ctxProvider) {
    return new HomerServiceBookModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link HomerServiceBookModule#provideSplashModel(HomeServiceBookActivity)}. */
  public static HomerServiceBookModel proxyProvideSplashModel(HomerServiceBookModule instance,
      HomeServiceBookActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
