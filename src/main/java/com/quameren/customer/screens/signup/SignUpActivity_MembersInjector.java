/*
 * Fills SignUpActivity's injected fields from three providers. The component passes the providers
 * in through create and then calls injectMembers on the activity. That call pulls one instance
 * from each provider into view, presenter and appPref. The static helpers set one field each and
 * leave the others untouched.
 */
package com.quameren.customer.screens.signup;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.signup.core.SignUpPresenter;
import com.quameren.customer.screens.signup.core.SignUpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpView> viewProvider;

  private final Provider<SignUpPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public SignUpActivity_MembersInjector(
      Provider<SignUpView> viewProvider, Provider<SignUpPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<SignUpView> viewProvider,
      Provider<SignUpPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new SignUpActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns; whether view and presenter share instances
    // with other objects depends on the providers, not on this class.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Assigns only the view field.
   */
  public static void injectView(SignUpActivity instance, Provider<SignUpView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(SignUpActivity instance,
      Provider<SignUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
