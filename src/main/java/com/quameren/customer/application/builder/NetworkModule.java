package com.quameren.customer.application.builder;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Declared on AppComponent but no component binding uses it; RetrofitProvider builds the client
 * the app actually calls with.
 */
@Module
public class NetworkModule {

    /**
     * Same timeouts as RetrofitProvider's client, with the given logger and response cache.
     */
    @Provides
    OkHttpClient provideHttpClient(HttpLoggingInterceptor logger, Cache cache) {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logger)
                .cache(cache)
                .build();
    }

}
