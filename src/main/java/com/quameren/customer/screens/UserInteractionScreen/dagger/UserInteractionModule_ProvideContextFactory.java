/*
 * Dagger factory that supplies the UserInteractionActivity from
 * UserInteractionModule.provideContext to the screen's bindings. get calls the module each time,
 * keeps no copy, and throws a NullPointerException with a fixed message when the module returns
 * null; proxyProvideContext calls the module directly and skips that check.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInteractionModule_ProvideContextFactory implements Factory<UserInteractionActivity> {
  private final UserInteractionModule module;

  public UserInteractionModule_ProvideContextFactory(UserInteractionModule module) {
    this.module = module;
  }

  @Override
  public UserInteractionActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInteractionActivity> create(UserInteractionModule module) {
    return new UserInteractionModule_ProvideContextFactory(module);
  }

  /** Proxies {@link UserInteractionModule#provideContext()}. */
  public static UserInteractionActivity proxyProvideContext(UserInteractionModule instance) {
    return instance.provideContext();
  }
}
