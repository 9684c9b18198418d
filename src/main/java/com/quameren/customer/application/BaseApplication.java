/*
 * Sets up process-wide state at startup. In attachBaseContext, which runs before onCreate, it
 * starts ACRA crash reporting and hands the base context to RetrofitProvider. onCreate then builds
 * the dependency component and records the window dimensions. The component sits in a static field
 * read through getNetComponent, which returns null until onCreate has run. The class also offers a
 * connectivity check and a time-based notification id.
 */
package com.quameren.customer.application;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.multidex.MultiDexApplication;

import com.quameren.customer.BuildConfig;
import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.application.builder.AppContextModule;
import com.quameren.customer.application.builder.DaggerAppComponent;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.utils.StaticUtils;

import java.util.Date;
import java.util.Random;

import org.acra.ACRA;
import org.acra.annotation.AcraCore;
import org.acra.annotation.AcraHttpSender;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

/**
 * Crash reports are serialised as JSON and sent by HTTP POST to the URI below.
 */
@AcraCore(buildConfigClass = BuildConfig.class, reportFormat = StringFormat.JSON)
@AcraHttpSender(httpMethod = HttpSender.Method.POST,
        uri = "https://collector.tracepot.com/YOUR_TRACEPOT_APP_ID")

public class BaseApplication extends MultiDexApplication {

    private static AppComponent appComponent;
    public static boolean isAppWentToBg = true;

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
        StaticUtils.setWindowDimensions(this);
    }

    private void initAppComponent() {
        // The context module must be supplied, or Builder.build throws IllegalStateException;
        // RxModule is created by default.
        appComponent = DaggerAppComponent.builder()
                .appContextModule(new AppContextModule(this))
                .build();

    }

    public static AppComponent getNetComponent() {
        return appComponent;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Reporting is started here, before onCreate, so failures later in startup can be
        // reported.
        ACRA.init(this);

        // The static field gets the base context passed in here, not the application object
        // itself.
        RetrofitProvider.context = base;

    }

    public boolean isNetworkAvailable() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no network.
        if (cm == null)  {
            return false;
        } else {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A connection that is still being set up also counts as available.
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

    }

    public int getUniqueNotificationId() {
        int notificationId;
        try {
            long when = new Date().getTime();
            // Milliseconds become whole seconds, so calls made within the same second get the same
            // id.
            long temp = when / 1000;
            // For example, when = 5,000,999 ms gives temp 5000 and an id of 5000; the modulo keeps
            // the cast inside the positive int range.
            notificationId = (int) (temp % Integer.MAX_VALUE);
        } catch (Exception ex) {
            ex.printStackTrace();
            Random rand = new Random();
            // The fallback id falls in the range 10 to 9008.
            notificationId = rand.nextInt(8999) + 10;
        }
        return notificationId;
    }
}
