/*
 * Lets Dagger obtain the EditNumberOtpActivity stored in an EditNumberOtpModule; create pairs the
 * factory with one module instance, and get queries that module's provideContext each time it is
 * called.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNumberOtpModule_ProvideContextFactory implements Factory<EditNumberOtpActivity> {
  private final EditNumberOtpModule module;

  public EditNumberOtpModule_ProvideContextFactory(EditNumberOtpModule module) {
    this.module = module;
  }

  @Override
  public EditNumberOtpActivity get() {
    // Null is rejected with a NullPointerException carrying this message, whereas
    // proxyProvideContext returns whatever the module gives, null included.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNumberOtpActivity> create(EditNumberOtpModule module) {
    return new EditNumberOtpModule_ProvideContextFactory(module);
  }

  /** Proxies {@link EditNumberOtpModule#provideContext()}. */
  public static EditNumberOtpActivity proxyProvideContext(EditNumberOtpModule instance) {
    return instance.provideContext();
  }
}
