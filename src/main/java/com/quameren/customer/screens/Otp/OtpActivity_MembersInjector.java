/*
 * Fills the three injected fields of the activity from providers, with one get per field per call.
 * injectMembers assigns appPref, then view, then presenter, while the static helpers set a single
 * field each. Assignment is direct, so the activity's injected fields must stay non-private and
 * this class must stay in the same package.
 */
package com.quameren.customer.screens.Otp;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Otp.core.OtpPresenter;
import com.quameren.customer.screens.Otp.core.OtpView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // A null target is rejected up front rather than failing on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPref = appPrefProvider.get();
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  // Whether get yields a fresh or a shared instance depends on how the provider is scoped.
  public static void injectView(OtpActivity instance, Provider<OtpView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(OtpActivity instance, Provider<OtpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
