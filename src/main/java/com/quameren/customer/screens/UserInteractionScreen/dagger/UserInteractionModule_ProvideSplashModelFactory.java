/*
 * Produces the model on demand by taking the activity from its provider and handing it to the
 * module's provideSplashModel; get rejects a null result, while the static proxy calls the module
 * directly with no check.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInteractionModule_ProvideSplashModelFactory implements Factory<UserInteractionModel> {
  private final UserInteractionModule module;

  private final Provider<UserInteractionActivity> ctxProvider;

  public UserInteractionModule_ProvideSplashModelFactory(UserInteractionModule module,
      Provider<UserInteractionActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public UserInteractionModel get() {
    // The activity provider is asked on every get; the component's caching wrapper keeps this to
    // one call.
    return Preconditions.checkNotNull(module.provideSplashModel(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInteractionModel> create(UserInteractionModule module,
      Provider<UserInteractionActivity> ctxProvider) {
    // create only stores the module and provider; nothing is built until get.
    return new UserInteractionModule_ProvideSplashModelFactory(module, ctxProvider);
  }

  /** Proxies {@link UserInteractionModule#provideSplashModel(UserInteractionActivity)}. */
  public static UserInteractionModel proxyProvideSplashModel(UserInteractionModule instance,
      UserInteractionActivity ctx) {
    return instance.provideSplashModel(ctx);
  }
}
