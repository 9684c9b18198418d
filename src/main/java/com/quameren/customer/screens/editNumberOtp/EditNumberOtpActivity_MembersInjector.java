/*
 * Dagger members injector that fills the activity's view, presenter and appPref fields from the
 * providers it is given. It writes the fields directly, so those fields must stay non-private. The
 * static create method and the constructor only keep the providers, and nothing is fetched from
 * them until an injection method runs. The single-field static helpers cover only view and
 * presenter.
 */
package com.quameren.customer.screens.editNumberOtp;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpPresenter;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNumberOtpActivity_MembersInjector implements MembersInjector<EditNumberOtpActivity> {
  private final Provider<EditNumberOtpView> viewProvider;

  private final Provider<EditNumberOtpPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public EditNumberOtpActivity_MembersInjector(Provider<EditNumberOtpView> viewProvider,
      Provider<EditNumberOtpPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<EditNumberOtpActivity> create(
      Provider<EditNumberOtpView> viewProvider, Provider<EditNumberOtpPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new EditNumberOtpActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(EditNumberOtpActivity instance) {
    // A null activity fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever the provider's get() returns at this moment, set in the order view,
    // presenter, then appPref.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Sets one field without touching the others. There is no matching static helper for appPref.
   */
  public static void injectView(EditNumberOtpActivity instance,
      Provider<EditNumberOtpView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(EditNumberOtpActivity instance,
      Provider<EditNumberOtpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
