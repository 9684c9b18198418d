/*
 * Supplies the salon booking activity from SaloonBookModule to the Dagger graph, reading it from
 * the module each time rather than keeping a copy.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaloonBookModule_ProvideContextFactory implements Factory<SaloonBookActivity> {
  private final SaloonBookModule module;

  public SaloonBookModule_ProvideContextFactory(SaloonBookModule module) {
    this.module = module;
  }

  @Override
  public SaloonBookActivity get() {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaloonBookActivity> create(SaloonBookModule module) {
    // No null check on the module; a null one fails later, inside get.
    return new SaloonBookModule_ProvideContextFactory(module);
  }

  /** Proxies {@link SaloonBookModule#provideContext()}. */
  public static SaloonBookActivity proxyProvideContext(SaloonBookModule instance) {
    return instance.provideContext();
  }
}
