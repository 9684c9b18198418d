/*
 * Implements AppComponent by turning modules into providers. The Builder collects modules, and
 * build checks them, defaulting RxModule when none was given. The constructor then runs
 * initialize, which creates one provider per binding, and each accessor calls get on its provider.
 * The context provider is cached, so it is resolved once. The schedulers provider is not cached,
 * so each rxSchedulers call asks RxModule again.
 */
package com.quameren.customer.application.builder;

import android.content.Context;

import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<RxSchedulers> provideRxSchedulersProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck computes the value on the first get and returns that same value afterwards.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppContextModule_ProvideAppContextFactory.create(builder.appContextModule));

    // This provider is not wrapped in DoubleCheck, so each get calls provideRxSchedulers, which
    // builds a new AppRxSchedulers.
    this.provideRxSchedulersProvider = RxModule_ProvideRxSchedulersFactory.create(builder.rxModule);
  }

  @Override
  public Context getAppContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return provideRxSchedulersProvider.get();
  }

  public static final class Builder {
    private AppContextModule appContextModule;

    private RxModule rxModule;

    private Builder() {}

    public AppComponent build() {
      // Without this module the component cannot supply a Context, so build fails early.
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Still throws NullPointerException on null even though the module is ignored.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      // A null module throws NullPointerException here rather than later in build.
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }
  }
}
