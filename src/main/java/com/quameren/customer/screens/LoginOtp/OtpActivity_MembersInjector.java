/*
 * Dagger members injector for OtpActivity. It holds one provider per injected field, and
 * injectMembers pulls a value from each provider and writes it straight into the activity's
 * appPref, view and presenter fields. The static helpers set a single field in the same way.
 */
package com.quameren.customer.screens.LoginOtp;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.LoginOtp.core.OtpPresenter;
import com.quameren.customer.screens.LoginOtp.core.OtpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpActivity_MembersInjector implements MembersInjector<OtpActivity> {
  private final Provider<AppPref> appPrefProvider;

  private final Provider<OtpView> viewProvider;

  private final Provider<OtpPresenter> presenterProvider;

  public OtpActivity_MembersInjector(
      Provider<AppPref> appPrefProvider,
      Provider<OtpView> viewProvider,
      Provider<OtpPresenter> presenterProvider) {
    this.appPrefProvider = appPrefProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtpActivity> create(
      Provider<AppPref> appPrefProvider,
      Provider<OtpView> viewProvider,
      Provider<OtpPresenter> presenterProvider) {
    return new OtpActivity_MembersInjector(appPrefProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OtpActivity instance) {
    // A null activity is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible within the package; making them
    // private in OtpActivity would break this class.
    instance.appPref = appPrefProvider.get();
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(OtpActivity instance, Provider<OtpView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(OtpActivity instance, Provider<OtpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
