/*
 * Dagger factory that creates the listing screen view from the activity its provider supplies,
 * through the module's provideSplashView. It fails with a NullPointerException if the module
 * returns null. proxyProvideSplashView calls the module method directly and skips that check.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.applisting.core.AppListingScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppListingScreenModule_ProvideSplashViewFactory implements Factory<AppListingScreenView> {
  private final AppListingScreenModule module;

  private final Provider<AppListingActivity> contextProvider;

  public AppListingScreenModule_ProvideSplashViewFactory(AppListingScreenModule module,
      Provider<AppListingActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppListingScreenView get() {
    // Each call inflates and binds a new layout, so the component wraps this factory in
    // DoubleCheck to keep one view for both the presenter and the activity.
    return Preconditions.checkNotNull(module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppListingScreenView> create(AppListingScreenModule module,
      Provider<AppListingActivity> contextProvider) {
    return new AppListingScreenModule_ProvideSplashViewFactory(module, contextProvider);
  }

  public static AppListingScreenView proxyProvideSplashView(AppListingScreenModule instance,
      AppListingActivity context) {
    return instance.provideSplashView(context);
  }
}
