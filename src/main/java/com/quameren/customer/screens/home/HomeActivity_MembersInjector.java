/*
 * Sets the activity's view and presenter fields from the two providers it is built with.
 * injectMembers throws NullPointerException for a null activity and calls each provider's get once
 * per injection, while injectPresenter sets only the presenter. It can write the fields directly
 * because it shares the activity's package: view is public and presenter has package access.
 */
package com.quameren.customer.screens.home;

import com.quameren.customer.screens.home.core.HomeScreenPresenter;
import com.quameren.customer.screens.home.core.HomeScreenView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector
    implements MembersInjector<HomeActivity> {
  private final Provider<HomeScreenView> viewProvider;

  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeScreenView> viewProvider,
      Provider<HomeScreenPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeScreenView> viewProvider,
      Provider<HomeScreenPresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      HomeActivity instance, Provider<HomeScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
