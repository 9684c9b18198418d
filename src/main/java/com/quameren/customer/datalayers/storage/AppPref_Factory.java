/*
 * Supplies AppPref for injection. Each get() builds a new AppPref from whatever Context the
 * provider yields at that moment, so no instance is cached here.
 */
package com.quameren.customer.datalayers.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPref_Factory implements Factory<AppPref> {
  private final Provider<Context> mContextProvider;

  public AppPref_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AppPref get() {
    return new AppPref(mContextProvider.get());
  }

  public static Factory<AppPref> create(Provider<Context> mContextProvider) {
    return new AppPref_Factory(mContextProvider);
  }
}
