/*
 * Dagger members injector for FullImageActivity. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it straight into the activity's fields,
 * so those fields cannot be private. create is the factory entry point, and each static helper
 * sets a single field the same way.
 */
package com.quameren.customer.screens.fullscreenimagewithurl;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImagePresenter;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullImageActivity_MembersInjector implements MembersInjector<FullImageActivity> {
  private final Provider<FullImageView> viewProvider;

  private final Provider<FullImagePresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public FullImageActivity_MembersInjector(Provider<FullImageView> viewProvider,
      Provider<FullImagePresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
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
    // A null target is rejected up front, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order view, presenter, appPref; each get() may build an object, so
    // this is also the order in which providers run.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets only view and leaves the other injected fields as they are.
   */
  public static void injectView(FullImageActivity instance, Provider<FullImageView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      FullImageActivity instance, Provider<FullImagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
