/*
 * Fills the three injected fields of SaloonBookActivity from providers given at construction.
 * injectMembers rejects a null instance, then assigns view, presenter and appPref in turn, calling
 * get() on each provider every time. The static helpers set just the view or just the presenter on
 * an existing instance.
 */
package com.quameren.customer.screens.saloonBook;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.saloonBook.core.SaloonBookPresenter;
import com.quameren.customer.screens.saloonBook.core.SaloonBookView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaloonBookActivity_MembersInjector implements MembersInjector<SaloonBookActivity> {
  private final Provider<SaloonBookView> viewProvider;

  private final Provider<SaloonBookPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  public SaloonBookActivity_MembersInjector(Provider<SaloonBookView> viewProvider,
      Provider<SaloonBookPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<SaloonBookActivity> create(Provider<SaloonBookView> viewProvider,
      Provider<SaloonBookPresenter> presenterProvider, Provider<AppPref> appPrefProvider) {
    return new SaloonBookActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(SaloonBookActivity instance) {
    // Fails fast with a clear message, rather than throwing an unlabelled NullPointerException on
    // the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  public static void injectView(SaloonBookActivity instance, Provider<SaloonBookView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(SaloonBookActivity instance,
      Provider<SaloonBookPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
