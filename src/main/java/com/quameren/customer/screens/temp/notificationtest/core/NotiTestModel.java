/*
 * Thin wrapper over NotiTestActivity that lets the presenter reach the screen's context, its
 * AppPref and its navigation without calling the activity directly; every method forwards to the
 * activity passed in at construction.
 */
package com.quameren.customer.screens.temp.notificationtest.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;

public class NotiTestModel {

  private NotiTestActivity splashContext;

  public NotiTestModel(NotiTestActivity splashContext) {
    this.splashContext = splashContext;
  }

  Observable<Boolean> isNetworkAvailable() {
    return StaticUtils.isNetworkAvailableObservable(splashContext);
  }

  public NotiTestActivity getContext() {
    return splashContext;
  }

  public AppPref getAppPref() {
    return splashContext.appPref;
  }

  public void navigateToMainScreen() {
    splashContext.navigateToMainScreen();
  }
}
