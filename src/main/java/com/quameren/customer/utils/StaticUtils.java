package com.quameren.customer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quameren.customer.BuildConfig;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers shared by the screens: layout inflation, connectivity, session end, store and
 * share intents, and the device data posted to the log endpoint.
 */
public class StaticUtils {

    private static final String MARKET_DETAILS_URL = "market://details?id=";
    private static final String STORE_DETAILS_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Inflates the screen layout with the given Activity's inflater and returns its root. The
     * caller binds it and passes it to setContentView.
     */
    public static View setScreenView(Context context, int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * True when the connectivity service reports an active, connected network.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Emits the result of isConnectingToInternet once per subscription, read when subscribed.
     */
    public static Observable<Boolean> isNetworkAvailableObservable(Context context) {
        return Observable.fromCallable(() -> isConnectingToInternet(context));
    }

    /**
     * Ends the session and opens the onboarding screen as the only screen of a new task. Also
     * called from the OkHttp interceptor on 401/403, off the main thread.
     */
    public static void logout(Context context) {
        clearSession(context);
        Intent intent = new Intent(context, UserInteractionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Ends the session, opens the given screen with a cleared task and finishes the activity.
     */
    public static void logout(FragmentActivity activity, Intent intent) {
        clearSession(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * clearPrefs removes every key of the default preferences: token, login flag, profile names,
     * location and language all go back to their defaults.
     */
    private static void clearSession(Context context) {
        PrefsUtils.init(context);
        PrefsUtils.clearPrefs();
    }

    /**
     * Opens this app's details page in the system settings; the result comes back to the
     * activity under requestCode.
     */
    public static void openSettingScreen(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens this app's page in the store, where it can be rated or updated.
     */
    public static void rateApp(Context context) {
        navigateToPlayStoreWithSpecificPackage(context, context.getPackageName());
    }

    /**
     * Opens the store app on the package's page, or the store's web page when no store app is
     * installed.
     */
    public static void navigateToPlayStoreWithSpecificPackage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS_URL + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_DETAILS_URL + packageName)));
        }
    }

    /**
     * Sends the message followed by this app's store link through the system share sheet.
     */
    public static void shareApp(Context context, String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + STORE_DETAILS_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Device and install data for POST /log. isFromAccount tells whether the post was made from
     * the account tab.
     */
    public static HashMap<String, Object> getMapForAnalytics(BaseActivity activity, boolean isFromAccount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StaticData.DEVICE_UUID, Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        map.put("packageName", activity.getPackageName());
        map.put("appVersionName", BuildConfig.VERSION_NAME);
        map.put("appVersionCode", BuildConfig.VERSION_CODE);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("sdkVersion", Build.VERSION.SDK_INT);
        map.put("deviceManufacturer", Build.MANUFACTURER);
        map.put("deviceModel", Build.MODEL);
        map.put("language", Locale.getDefault().getLanguage());
        map.put("screenWidth", StaticData.SCREEN_WIDTH);
        map.put("screenHeight", StaticData.SCREEN_HEIGHT);
        map.put("isFromAccount", isFromAccount);
        map.put("time", System.currentTimeMillis());
        return map;
    }

    /**
     * Stores the display size in pixels in StaticData.SCREEN_WIDTH and SCREEN_HEIGHT.
     */
    public static void setWindowDimensions(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        StaticData.SCREEN_WIDTH = displayMetrics.widthPixels;
        StaticData.SCREEN_HEIGHT = displayMetrics.heightPixels;
    }

    /**
     * Says when a "yyyy-MM-dd" date falls: "Today", "Tomorrow", "Yesterday", or the date as
     * "MMM d". A date that does not parse counts as today.
     */
    public static String getWhen(String date) {
        Calendar day = Calendar.getInstance();
        day.setTime(StaticData.parseFormattedDate(date, StaticData.API_DATE));
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return "Today";
        }
        today.add(Calendar.DAY_OF_YEAR, 1);
        if (isSameDay(day, today)) {
            return "Tomorrow";
        }
        today.add(Calendar.DAY_OF_YEAR, -2);
        if (isSameDay(day, today)) {
            return "Yesterday";
        }
        return StaticData.getFormattedDate(day.getTimeInMillis(), StaticData.APPOINTMENT_NOTI_DATE);
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
