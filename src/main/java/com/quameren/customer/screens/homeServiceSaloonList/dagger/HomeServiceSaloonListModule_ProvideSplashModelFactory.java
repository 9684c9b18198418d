/*
 * Wraps the module's provideSplashModel as a Factory, taking the activity from ctxProvider on each
 * get and passing it to the module.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceSaloonListModule_ProvideSplashModelFactory
    implements Factory<HomeServiceSaloonListModel> {
  private final HomeServiceSaloonListModule module;

  private final Provider<HomeServiceSaloonListActivity> ctxProvider;

  public HomeServiceSaloonListModule_ProvideSplashModelFactory(
      HomeServiceSaloonListModule module, Provider<HomeServiceSaloonListActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HomeServiceSaloonListModel get() {
    // Each get asks the provider for the activity again and rejects a null model with
    // NullPointerException; the component wraps this factory in DoubleCheck so it runs once per
    // component.
    return Preconditions.checkNotNull(
        module.provideSplashModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceSaloonListModel> create(
      HomeServiceSaloonListModule module, Provider<HomeServiceSaloonListActivity> ctxProvider) {
    return new HomeServiceSaloonListModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  public static HomeServiceSaloonListModel proxyProvideSplashModel(
      HomeServiceSaloonListModule instance, HomeServiceSaloonListActivity context) {
    // Calls the module directly with the given activity, without the null check.
    return instance.provideSplashModel(context);
  }
}
