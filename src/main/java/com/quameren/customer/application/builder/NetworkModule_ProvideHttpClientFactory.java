/*
 * Builds an OkHttpClient for the injection graph. Each get asks the logger and cache providers for
 * their values and passes them to NetworkModule.provideHttpClient, then rejects a null result.
 * create builds such a factory, while proxyProvideHttpClient calls the module directly with values
 * the caller already holds.
 */
package com.quameren.customer.application.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Whether the logger and cache are new on each call depends on the providers passed to the
    // constructor. A null client triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHttpClient(loggerProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggerProvider, cacheProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(HttpLoggingInterceptor, Cache)}. */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance, HttpLoggingInterceptor logger, Cache cache) {
    // Unlike get, this path has no null check on the result.
    return instance.provideHttpClient(logger, cache);
  }
}
