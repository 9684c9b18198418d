/*
 * Fills a SettingActivity's view and presenter fields from two providers. The component makes one
 * injector through create and calls injectMembers for each activity, while injectPresenter sets
 * only the presenter from a given provider.
 */
package com.quameren.customer.screens.setting;

import com.quameren.customer.screens.setting.core.SettingScreenPresenter;
import com.quameren.customer.screens.setting.core.SettingScreenView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingScreenView> viewProvider;

  private final Provider<SettingScreenPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingScreenView> viewProvider,
      Provider<SettingScreenPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingScreenView> viewProvider,
      Provider<SettingScreenPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is assigned before the presenter. DaggerSettingScreenComponent passes scoped
    // providers, so the presenter received here was built with this same view instance.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SettingActivity instance,
      Provider<SettingScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
