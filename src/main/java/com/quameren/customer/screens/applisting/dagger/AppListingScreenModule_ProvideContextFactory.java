/*
 * Dagger factory that supplies the AppListingActivity held by AppListingScreenModule to the
 * screen's component. get calls provideContext on every request and throws a NullPointerException
 * with a fixed message if it returns null; the static proxy calls the same method without checking
 * the result.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.screens.applisting.AppListingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppListingScreenModule_ProvideContextFactory implements Factory<AppListingActivity> {
  private final AppListingScreenModule module;

  public AppListingScreenModule_ProvideContextFactory(AppListingScreenModule module) {
    this.module = module;
  }

  @Override
  public AppListingActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppListingActivity> create(AppListingScreenModule module) {
    return new AppListingScreenModule_ProvideContextFactory(module);
  }

  /** Proxies {@link AppListingScreenModule#provideContext()}. */
  public static AppListingActivity proxyProvideContext(AppListingScreenModule instance) {
    return instance.provideContext();
  }
}
