/*
 * Fills an AppListingActivity's view and presenter fields from the two providers it holds. The
 * static inject methods each set one field from a provider the caller passes in. injectMembers
 * always fetches the view before the presenter.
 */
package com.quameren.customer.screens.applisting;

import com.quameren.customer.screens.applisting.core.AppListingScreenPresenter;
import com.quameren.customer.screens.applisting.core.AppListingScreenView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppListingActivity_MembersInjector implements MembersInjector<AppListingActivity> {
  private final Provider<AppListingScreenView> viewProvider;

  private final Provider<AppListingScreenPresenter> presenterProvider;

  public AppListingActivity_MembersInjector(Provider<AppListingScreenView> viewProvider,
      Provider<AppListingScreenPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppListingActivity> create(
      Provider<AppListingScreenView> viewProvider,
      Provider<AppListingScreenPresenter> presenterProvider) {
    return new AppListingActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppListingActivity instance) {
    // A null target fails at once with a NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether repeated injections get the same objects
    // depends on the providers passed in, such as scoped ones.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(AppListingActivity instance,
      Provider<AppListingScreenView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(AppListingActivity instance,
      Provider<AppListingScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
