/*
 * Fills the three injected fields of a LoginActivity from providers, pulling a fresh value from
 * each provider on every injection. The providers are fixed at construction, and create is a
 * factory that calls the same constructor. The static helpers set a single field from a provider.
 */
package com.quameren.customer.screens.login;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.login.core.LoginPresenter;
import com.quameren.customer.screens.login.core.LoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginView> viewProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginView> viewProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginView> viewProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new LoginActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Injecting into null fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(LoginActivity instance, Provider<LoginView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      LoginActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
