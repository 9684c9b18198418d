/*
 * Fills the injected fields of a FullImageActivity from three providers. injectMembers sets view,
 * presenter and appPref in that order, calling get once for each. The static helpers set the view
 * or the presenter alone from a given provider.
 */
package com.quameren.customer.screens.fullScreenImage;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.fullScreenImage.core.FullImagePresenter;
import com.quameren.customer.screens.fullScreenImage.core.FullImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullImageActivity_MembersInjector implements MembersInjector<FullImageActivity> {
  private final Provider<FullImageView> viewProvider;

  private final Provider<FullImagePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public FullImageActivity_MembersInjector(
      Provider<FullImageView> viewProvider,
      Provider<FullImagePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<FullImageActivity> create(
      Provider<FullImageView> viewProvider,
      Provider<FullImagePresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new FullImageActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(FullImageActivity instance) {
    // A null activity fails here with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at this moment, so whether two injections
    // share an object depends on whether that provider caches.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only the view, with no null check on the activity.
   */
  public static void injectView(
      FullImageActivity instance, Provider<FullImageView> viewProvider) {
    instance.view = viewProvider.get();
  }

  /**
   * Sets only the presenter; as with injectView, a null activity is not checked first.
   */
  public static void injectPresenter(
      FullImageActivity instance, Provider<FullImagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
