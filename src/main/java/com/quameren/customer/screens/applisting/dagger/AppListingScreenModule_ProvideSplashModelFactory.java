/*
 * Dagger factory that creates the listing screen model from the activity its provider supplies,
 * through the module's provideSplashModel, and rejects a null result. proxyProvideSplashModel
 * calls the module method directly with a given activity and skips that check.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.applisting.core.AppListingScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppListingScreenModule_ProvideSplashModelFactory implements Factory<AppListingScreenModel> {
  private final AppListingScreenModule module;

  private final Provider<AppListingActivity> ctxProvider;

  public AppListingScreenModule_ProvideSplashModelFactory(AppListingScreenModule module,
      Provider<AppListingActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppListingScreenModel get() {
    // Each call builds a new model. Sharing one model within a component comes from the
    // DoubleCheck wrapper the component applies.
    return Preconditions.checkNotNull(module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppListingScreenModel> create(AppListingScreenModule module,
      Provider<AppListingActivity> ctxProvider) {
    return new AppListingScreenModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  public static AppListingScreenModel proxyProvideSplashModel(AppListingScreenModule instance,
      AppListingActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
