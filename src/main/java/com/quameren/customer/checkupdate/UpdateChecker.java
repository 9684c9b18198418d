package com.quameren.customer.checkupdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the app store which version of an app is published and compares it with the installed
 * one. The request runs on OkHttp's background thread; every outcome reaches the
 * VersionCallListener on the main thread, exactly once per start.
 *
 * The store address is read from the JVM system property "store.url" at each start, defaulting
 * to the real store. The store answers GET {store.url}/store/version?id={appId} with
 * {"version":"x.y.z"}, or 404 when the app is not published.
 */
public class UpdateChecker implements ASyncCheckResult, UpdateCheckerResult {

    private static final String DEFAULT_STORE_URL = "https://play.google.com";
    /**
     * Shown by the store instead of a version when several APKs are published.
     */
    private static final String VARIES_WITH_DEVICE = "Varies with device";

    private static final OkHttpClient client = new OkHttpClient();

    private final Context mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private VersionCallListener mVersionCallListener;
    private String mPackageName;
    private String mStoreVersion;
    private String mDownloadUrl;

    public UpdateChecker(Context context) {
        this.mContext = context;
    }

    /**
     * Starts the check for packageName (the app's id in the store). The listener gets
     * (store version, store page URL, true) when the store holds a newer version than the
     * installed one, and false in the last argument otherwise: up to date, not published, or the
     * store could not be asked (then version and URL are null).
     */
    public void start(String packageName, VersionCallListener versionCallListener) {
        this.mVersionCallListener = versionCallListener;
        this.mPackageName = packageName;
        HttpUrl base = HttpUrl.get(System.getProperty("store.url", DEFAULT_STORE_URL));
        HttpUrl versionUrl = base.newBuilder()
                .addPathSegment("store").addPathSegment("version")
                .addQueryParameter("id", packageName)
                .build();
        final String downloadUrl = base.newBuilder()
                .addPathSegment("store").addPathSegment("apps").addPathSegment("details")
                .addQueryParameter("id", packageName)
                .build().toString();

        client.newCall(new Request.Builder().url(versionUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postResult(() -> networkError());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.code() == 404) {
                        postResult(() -> appUnpublished());
                        return;
                    }
                    if (!response.isSuccessful()) {
                        postResult(() -> storeError());
                        return;
                    }
                    String version = new JSONObject(response.body().string()).optString("version", "");
                    if (version.isEmpty()) {
                        postResult(() -> storeError());
                    } else if (VARIES_WITH_DEVICE.equalsIgnoreCase(version)) {
                        postResult(() -> multipleApksPublished());
                    } else {
                        postResult(() -> versionDownloadableFound(version, downloadUrl));
                    }
                } catch (IOException e) {
                    postResult(() -> networkError());
                } catch (JSONException e) {
                    postResult(() -> storeError());
                } finally {
                    response.close();
                }
            }
        });
    }

    private void postResult(Runnable result) {
        mainHandler.post(result);
    }

    /* ASyncCheckResult: what the store said, on the main thread. */

    @Override
    public void storeError() {
        returnStoreError();
    }

    @Override
    public void appUnpublished() {
        returnAppUnpublished();
    }

    @Override
    public void networkError() {
        returnNetworkError();
    }

    @Override
    public void multipleApksPublished() {
        returnMultipleApksPublished();
    }

    @Override
    public void versionDownloadableFound(String version, String url) {
        mStoreVersion = version;
        mDownloadUrl = url;
        String installedVersion = getInstalledVersionName();
        if (installedVersion != null && compareVersions(version, installedVersion) > 0) {
            foundUpdateAndShowIt(version);
        } else {
            returnUpToDate(installedVersion);
        }
    }

    /* UpdateCheckerResult: the outcome handed to the caller. */

    @Override
    public void returnStoreError() {
        mVersionCallListener.versionCall(null, null, false);
    }

    @Override
    public void returnAppUnpublished() {
        mVersionCallListener.versionCall(null, null, false);
    }

    @Override
    public void returnNetworkError() {
        mVersionCallListener.versionCall(null, null, false);
    }

    @Override
    public void returnMultipleApksPublished() {
        mVersionCallListener.versionCall(null, null, false);
    }

    @Override
    public void returnUpToDate(String mPackageVersionName) {
        mVersionCallListener.versionCall(mStoreVersion, mDownloadUrl, false);
    }

    @Override
    public void foundUpdateAndShowIt(String storeVersionName) {
        mVersionCallListener.versionCall(storeVersionName, mDownloadUrl, true);
    }

    /**
     * versionName of the installed package that is checked, or null when the package manager
     * does not know it.
     */
    private String getInstalledVersionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.0.10" > "1.0.9"); a missing part
     * counts as 0 and the non-digit tail of a part is ignored.
     */
    static int compareVersions(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long partA = i < a.length ? leadingNumber(a[i]) : 0;
            long partB = i < b.length ? leadingNumber(b[i]) : 0;
            if (partA != partB) {
                return partA > partB ? 1 : -1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
