package com.quameren.customer.datalayers.storage;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Wraps the app's own SharedPreferences file (not the default one PrefsUtils uses). Dagger builds
 * one per injection through AppPref_Factory; getInstance keeps a shared one for static callers.
 */
public class AppPref {

    private static final String PREF_NAME = "AppPref";

    private static AppPref instance;

    private final SharedPreferences sharedPreferences;

    @Inject
    public AppPref(Context mContext) {
        // The application context keeps a long-lived instance from holding on to an Activity.
        sharedPreferences = mContext.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppPref getInstance(Context context) {
        if (instance == null) {
            instance = new AppPref(context);
        }
        return instance;
    }

    public boolean getValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
