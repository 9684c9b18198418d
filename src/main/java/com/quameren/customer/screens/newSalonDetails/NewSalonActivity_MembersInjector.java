/*
 * Fills NewSalonActivity's injected fields from three providers. injectMembers sets view,
 * presenter and appPref in one pass, while the static helpers set only view or only presenter. The
 * activity must be injected before it uses any of these fields.
 */
package com.quameren.customer.screens.newSalonDetails;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonPresenter;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSalonActivity_MembersInjector implements MembersInjector<NewSalonActivity> {
  private final Provider<NewSalonView> viewProvider;

  private final Provider<NewSalonPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public NewSalonActivity_MembersInjector(
      Provider<NewSalonView> viewProvider,
      Provider<NewSalonPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<NewSalonActivity> create(
      Provider<NewSalonView> viewProvider,
      Provider<NewSalonPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new NewSalonActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(NewSalonActivity instance) {
    // A null instance fails here with this message, rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so the activity cannot declare them private.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null instance throws
   * on the field write.
   */
  public static void injectView(
      NewSalonActivity instance, Provider<NewSalonView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      NewSalonActivity instance, Provider<NewSalonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
