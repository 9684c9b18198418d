/*
 * Produces the screen view by passing the provided activity to the module's provideSplashView and
 * checking that the result is not null; the static proxy makes the same call without that check.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInteractionModule_ProvideSplashViewFactory implements Factory<UserInteractionView> {
  private final UserInteractionModule module;

  private final Provider<UserInteractionActivity> contextProvider;

  public UserInteractionModule_ProvideSplashViewFactory(UserInteractionModule module,
      Provider<UserInteractionActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInteractionView get() {
    // Each get builds a new UserInteractionView, which inflates the layout and starts the video,
    // so the component's DoubleCheck wrapper is what keeps it to one.
    return Preconditions.checkNotNull(module.provideSplashView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInteractionView> create(UserInteractionModule module,
      Provider<UserInteractionActivity> contextProvider) {
    // No view is built here; creation waits for the first get.
    return new UserInteractionModule_ProvideSplashViewFactory(module, contextProvider);
  }

  /** Proxies {@link UserInteractionModule#provideSplashView(UserInteractionActivity)}. */
  public static UserInteractionView proxyProvideSplashView(UserInteractionModule instance,
      UserInteractionActivity context) {
    return instance.provideSplashView(context);
  }
}
