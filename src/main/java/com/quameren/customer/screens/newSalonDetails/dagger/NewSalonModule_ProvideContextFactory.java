/*
 * Supplies the new salon details activity from NewSalonModule to Dagger; get and
 * proxyProvideContext both read the module's value each time they run.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSalonModule_ProvideContextFactory implements Factory<NewSalonActivity> {
  private final NewSalonModule module;

  public NewSalonModule_ProvideContextFactory(NewSalonModule module) {
    this.module = module;
  }

  @Override
  public NewSalonActivity get() {
    // Throws NullPointerException on a null reply.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSalonActivity> create(NewSalonModule module) {
    return new NewSalonModule_ProvideContextFactory(module);
  }

  /** Proxies {@link NewSalonModule#provideContext()}. */
  public static NewSalonActivity proxyProvideContext(NewSalonModule instance) {
    // Skips the null check that get applies, so a null passes through.
    return instance.provideContext();
  }
}
