/*
 * Produces a HomerServiceBookView by taking the activity from contextProvider on each get call and
 * passing it to the module's provideSplashView; a null result throws NullPointerException. create
 * builds the factory for the component, and proxyProvideSplashView calls the module method
 * directly without the null check.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomerServiceBookModule_ProvideSplashViewFactory implements Factory<HomerServiceBookView> {
  private final HomerServiceBookModule module;

  private final Provider<HomeServiceBookActivity> contextProvider;

  public HomerServiceBookModule_ProvideSplashViewFactory(HomerServiceBookModule module,
      Provider<HomeServiceBookActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomerServiceBookView get() {
    // The activity is fetched at call time; without the component's DoubleCheck wrapper every get
    // would build another view.
    return Preconditions.checkNotNull(
        module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomerServiceBookView> create(HomerServiceBookModule module,
      Provider<HomeServiceBookActivity> contextProvider) {
    return new HomerServiceBookModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link HomerServiceBookModule#provideSplashView(HomeServiceBookActivity)}. */
  public static HomerServiceBookView proxyProvideSplashView(HomerServiceBookModule instance,
      HomeServiceBookActivity context) {
    return instance.provideSplashView(context);
  }
}
