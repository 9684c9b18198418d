/*
 * Dagger factory that supplies RxSchedulers from RxModule.provideRxSchedulers. Each get asks the
 * module again and throws a NullPointerException when the result is null; proxyProvideRxSchedulers
 * calls the same module method but skips the null check.
 */
package com.quameren.customer.application.builder;

import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final RxModule module;

  public RxModule_ProvideRxSchedulersFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return Preconditions.checkNotNull(
        module.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSchedulers> create(RxModule module) {
    return new RxModule_ProvideRxSchedulersFactory(module);
  }

  /** Proxies {@link RxModule#provideRxSchedulers()}. */
  public static RxSchedulers proxyProvideRxSchedulers(RxModule instance) {
    return instance.provideRxSchedulers();
  }
}
