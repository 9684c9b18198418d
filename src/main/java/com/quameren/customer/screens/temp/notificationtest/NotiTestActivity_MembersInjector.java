/*
 * Dagger members injector that fills NotiTestActivity's three injected fields from their
 * providers. injectMembers rejects a null activity with NullPointerException, then sets view,
 * presenter and appPref in that order, asking each provider once per call. The static helpers each
 * set a single field from a provider.
 */
package com.quameren.customer.screens.temp.notificationtest;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestPresenter;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiTestActivity_MembersInjector
    implements MembersInjector<NotiTestActivity> {
  private final Provider<NotiTestView> viewProvider;

  private final Provider<NotiTestPresenter> notiTestPresenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public NotiTestActivity_MembersInjector(Provider<NotiTestView> viewProvider,
      Provider<NotiTestPresenter> notiTestPresenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.notiTestPresenterProvider = notiTestPresenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<NotiTestActivity> create(
      Provider<NotiTestView> viewProvider,
      Provider<NotiTestPresenter> notiTestPresenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new NotiTestActivity_MembersInjector(viewProvider, notiTestPresenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(NotiTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct assignments work only because the activity's injected fields are not private;
    // making one private would break this class.
    instance.view = viewProvider.get();
    instance.notiTestPresenter = notiTestPresenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on instance, so a null activity fails
   * with NullPointerException at the assignment.
   */
  public static void injectView(NotiTestActivity instance,
      Provider<NotiTestView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectNotiTestPresenter(NotiTestActivity instance,
      Provider<NotiTestPresenter> notiTestPresenterProvider) {
    instance.notiTestPresenter = notiTestPresenterProvider.get();
  }
}
