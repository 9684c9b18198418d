/*
 * Builds one lazily created OkHttp client and one Retrofit instance, shares them, and hands out
 * service implementations from them. Each request passes through a logger that writes full bodies
 * through CustomLog, then through an interceptor that logs the user out and shows a toast when the
 * server answers 401 or 403. The static context must be assigned before such a reply arrives,
 * since both the logout and the toast use it.
 */
package com.quameren.customer.datalayers.retrofit;

import android.content.Context;
import android.widget.Toast;

import com.quameren.customer.BuildConfig;
import com.quameren.customer.utils.StaticUtils;
import com.quameren.customer.utils.logger.CustomLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
    private static OkHttpClient okHttpClient;
    private static Retrofit appRetrofit;
    /**
     * Public so that application code can assign it. The session interceptor reads it at response
     * time.
     */
    public static Context context;


    /**
     * BODY level writes headers and full request and response bodies, all at error level under the
     * "response" tag.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    CustomLog.error("response", message);
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY);


    static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Response response = chain.proceed(chain.request());
            // Both codes count as an expired session. The response is still returned, so the
            // caller's callback sees the same error code after the logout.
            if (response.code() == 401 || response.code() == 403) {
                // Catching here keeps a failure in logout or the toast from turning the HTTP
                // response into a failed call.
                try {
                    StaticUtils.logout(context);
                    Toast.makeText(context, "Session expired, Please login again.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return response;
        }
    };

    private static OkHttpClient getHttpClient() {
        if (okHttpClient == null) {
            // Interceptors run in the order added, so the logger sees the request before the
            // session check and sees the response after it.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(interceptor)
                    .build();
        }
        return okHttpClient;
    }

    private static Retrofit getAppRetrofit() {
        if (appRetrofit != null) {
            return appRetrofit;
        }
        // Built once, so the base URL and client are fixed for the life of the process.
        appRetrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return appRetrofit;
    }

    // Initialize the Api Service Interface with RetroFit
    public static <S> S createService(Class<S> serviceClass) {
        // Each call returns a new proxy for the interface, but all proxies share the single
        // Retrofit instance and its client.
        return getAppRetrofit().create(serviceClass);
    }
}
