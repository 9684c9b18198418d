/*
 * Sets SplashActivity's injected fields by direct assignment from three providers. It is created
 * with those providers, and injectMembers is called for each activity; the static helpers set a
 * single field on its own. Because the fields are assigned directly, view, splashPresenter and
 * appPref must stay non-private and visible from this package.
 */
package com.quameren.customer.screens.splash;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.splash.core.SplashPresenter;
import com.quameren.customer.screens.splash.core.SplashView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashView> viewProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashView> viewProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashView> viewProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new SplashActivity_MembersInjector(
        viewProvider, splashPresenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects null before any provider is called, so no provider runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, each from a single get() call.
    instance.view = viewProvider.get();
    instance.splashPresenter = splashPresenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Does no null check on instance, unlike injectMembers.
   */
  public static void injectView(SplashActivity instance, Provider<SplashView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectSplashPresenter(
      SplashActivity instance, Provider<SplashPresenter> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.get();
  }
}
