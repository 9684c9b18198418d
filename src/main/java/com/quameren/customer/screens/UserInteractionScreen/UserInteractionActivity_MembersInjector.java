/*
 * Fills a UserInteractionActivity's view, presenter and appPref fields from three providers.
 * injectMembers sets all three, in that order. The static helpers set only the view or only the
 * presenter from a provider the caller supplies.
 */
package com.quameren.customer.screens.UserInteractionScreen;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionPresenter;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInteractionActivity_MembersInjector implements MembersInjector<UserInteractionActivity> {
  private final Provider<UserInteractionView> viewProvider;

  private final Provider<UserInteractionPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public UserInteractionActivity_MembersInjector(Provider<UserInteractionView> viewProvider, Provider<UserInteractionPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {  
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<UserInteractionActivity> create(Provider<UserInteractionView> viewProvider, Provider<UserInteractionPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {  
      return new UserInteractionActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(UserInteractionActivity instance) {  
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is left to its provider, so whether the activity shares objects with others
    // depends on how that provider caches.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance, so a null instance fails with
   * NullPointerException on the field write.
   */
  public static void injectView(UserInteractionActivity instance, Provider<UserInteractionView> viewProvider) {  
    instance.view = viewProvider.get();
  }

  /**
   * Calls presenterProvider.get() once per call, so repeated calls may replace the presenter if
   * the provider does not cache.
   */
  public static void injectPresenter(UserInteractionActivity instance, Provider<UserInteractionPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
