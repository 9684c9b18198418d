/*
 * Wraps the app's default SharedPreferences in static getters and setters for session data (login
 * flag, token, first and last name, contact number, FCM token state), settings (language,
 * notifications, rating flag, first-launch flag) and the chosen location name with its
 * coordinates. init stores the preferences object in a static field that every other method reads,
 * so init must run before any of them, or they throw NullPointerException. Each getter supplies
 * its own default for a missing key. Each setter writes one key with apply, which updates the
 * in-memory copy at once and saves to disk in the background.
 */
package com.quameren.customer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsUtils {

    /**
     * Returned by getLocationLatitude until setLocationLatitude has stored a value; public, so
     * other classes can read the same fallback.
     */
    public static final float LOCATION_LATITUDE_DEFAULT = 23.022505f;
    public static final float LOCATION_LONGITUDE_DEFAULT = 72.571365f;
    /**
     * Returned by getLocationName until a name is stored; the city and country are joined by a
     * comma with no space.
     */
    public static final String DEFAULT_LOCATION = "Ahmedabad,India";
    /**
     * Null until init assigns it, so every accessor below depends on init having run first.
     */
    private static SharedPreferences defaultSharedPreferences;
    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final boolean IS_LOGGED_IN_DEFAULT = false;
    private static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    private static final boolean FIRST_LAUNCH_DEFAULT = true;
    private static final String LANGUAGE_NAME = "language";
    private static final String LANGUAGE = "English";
    private static final String LOCATION_NAME = "LocationName";
    private static final String NOTIFICATION_ON = "Notification_on";
    private static final boolean DEFAULT_NOTIFICATION = true;
    private static final String RATTED = "ratted";
    private static final String TOKEN = "TOKEN";
    private static final String TOKEN_DEFAULT = "";
    private static final String OLD_FCM_TOKEN = "OLD_FCM_TOKEN";
    private static final String OLD_FCM_TOKEN_DEFAULT = "";
    private static final String FIRST_NAME = "FIRST_NAME";
    private static final String FIRST_NAME_DEFAULT = "";
    private static final String LAST_NAME = "LAST_NAME";
    private static final String LAST_NAME_DEFAULT = "";
    private static final String CONTACT_NUMBER = "CONTACT_NUMBER";
    private static final String CONTACT_NUMBER_DEFAULT = "";
    private static final String FCM_TOKEN_UPLOADED = "FCM_TOKEN_UPLOADED";
    /**
     * Defaults to true, so getFcmTokenUploaded reports true on a fresh install and after
     * clearPrefs, until setFcmTokenUploaded(false) is written.
     */
    private static final boolean FCM_TOKEN_UPLOADED_DEFAULT = true;
    private static final String LOCATION_LATITUDE = "LocationLatitude";
    private static final String LOCATION_LONGITUDE = "LocationLongitude";

    /**
     * getDefaultSharedPreferences picks the file from the app's package, so any Context of the
     * app, whether an Activity or the Application, gives the same store; calling init again just
     * reassigns that same store.
     */
    public static void init(Context context) {
        defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isLoggedIn() {
        return defaultSharedPreferences.getBoolean(IS_LOGGED_IN, IS_LOGGED_IN_DEFAULT);
    }

    /**
     * apply returns before the disk write finishes, but a read made right after still sees the new
     * value because the in-memory map is updated first.
     */
    public static void setLoggedIn(boolean isLogged) {
        defaultSharedPreferences.edit().putBoolean(IS_LOGGED_IN, isLogged).apply();
    }

    /**
     * Reads true until setFirstLaunch(false) is written, and again after clearPrefs.
     */
    public static boolean isFirstLaunch() {
        return defaultSharedPreferences.getBoolean(IS_FIRST_LAUNCH, FIRST_LAUNCH_DEFAULT);
    }

    public static void setFirstLaunch(boolean isFirstLaunch) {
        defaultSharedPreferences.edit().putBoolean(IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public static String getLanguageName() {
        // LANGUAGE is the default value returned here, not a key; the key is LANGUAGE_NAME.
        return defaultSharedPreferences.getString(LANGUAGE_NAME, LANGUAGE);
    }

    public static void setLanguageName(String languageName) {
        defaultSharedPreferences.edit().putString(LANGUAGE_NAME, languageName).apply();
    }

    public static String getLocationName() {
        return defaultSharedPreferences.getString(LOCATION_NAME, DEFAULT_LOCATION);
    }

    public static void setLocationName(String locationName) {
        defaultSharedPreferences.edit().putString(LOCATION_NAME, locationName).apply();
    }

    public static boolean isNotifiactionOn() {
        return defaultSharedPreferences.getBoolean(NOTIFICATION_ON, DEFAULT_NOTIFICATION);

    }

    public static void setNotificationOn(boolean ischeck) {
        defaultSharedPreferences.edit().putBoolean(NOTIFICATION_ON, ischeck).apply();
    }

    public static boolean isRatted() {
        // The false default is written inline here, not as a named constant like the other flags.
        return defaultSharedPreferences.getBoolean(RATTED, false);

    }

    public static void setRatted(boolean ischeck) {
        defaultSharedPreferences.edit().putBoolean(RATTED, ischeck).apply();
    }

    /**
     * Under SharedPreferences.Editor rules, passing null is the same as removing the key, so
     * getToken then returns TOKEN_DEFAULT.
     */
    public static void setToken(String Token) {
        defaultSharedPreferences.edit().putString(TOKEN, Token).apply();
    }

    public static String getToken() {
        return defaultSharedPreferences.getString(TOKEN, TOKEN_DEFAULT);
    }

    public static void setFirstName(String firstName) {
        defaultSharedPreferences.edit().putString(FIRST_NAME, firstName).apply();
    }

    public static String getFirstName() {
        return defaultSharedPreferences.getString(FIRST_NAME, FIRST_NAME_DEFAULT);
    }

    public static void setLastName(String lastName) {
        defaultSharedPreferences.edit().putString(LAST_NAME, lastName).apply();
    }

    public static String getLastName() {
        return defaultSharedPreferences.getString(LAST_NAME, LAST_NAME_DEFAULT);
    }

    public static void setContactNumber(String contactNumber) {
        defaultSharedPreferences.edit().putString(CONTACT_NUMBER, contactNumber).apply();
    }

    public static String getContactNumber() {
        return defaultSharedPreferences.getString(CONTACT_NUMBER, CONTACT_NUMBER_DEFAULT);
    }

    public static void setFcmTokenUploaded(boolean fcmTokenUploaded) {
        defaultSharedPreferences.edit().putBoolean(FCM_TOKEN_UPLOADED, fcmTokenUploaded).apply();
    }

    public static boolean getFcmTokenUploaded() {
        return defaultSharedPreferences.getBoolean(FCM_TOKEN_UPLOADED, FCM_TOKEN_UPLOADED_DEFAULT);
    }

    public static void setOldFcmToken(String fcmToken) {
        defaultSharedPreferences.edit().putString(OLD_FCM_TOKEN, fcmToken).apply();
    }

    public static String getOldFcmToken() {
        return defaultSharedPreferences.getString(OLD_FCM_TOKEN, OLD_FCM_TOKEN_DEFAULT);
    }

    /**
     * Removes every key in the default preferences file, not only the ones named here. Each getter
     * then falls back to its default: isLoggedIn false, isFirstLaunch true, getFcmTokenUploaded
     * true, and each string empty or its named default.
     */
    public static void clearPrefs() {
        defaultSharedPreferences.edit().clear().apply();
    }

    /**
     * Kept as a 32-bit float. Near a magnitude of 23, neighbouring float values are about 0.000002
     * apart, so the sixth decimal place is only approximate.
     */
    public static float getLocationLatitude() {
        return defaultSharedPreferences.getFloat(LOCATION_LATITUDE, LOCATION_LATITUDE_DEFAULT);
    }

    public static void setLocationLatitude(float locationLatitude) {
        defaultSharedPreferences.edit().putFloat(LOCATION_LATITUDE, locationLatitude).apply();
    }

    public static float getLocationLongitude() {
        return defaultSharedPreferences.getFloat(LOCATION_LONGITUDE, LOCATION_LONGITUDE_DEFAULT);
    }

    /**
     * Saved with its own apply, separate from latitude, so a caller must set both to keep a
     * coordinate pair consistent.
     */
    public static void setLocationLongitude(float locationLongitude) {
        defaultSharedPreferences.edit().putFloat(LOCATION_LONGITUDE, locationLongitude).apply();
    }
}
