package com.quameren.customer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Static runtime-permission helpers. At most one "permission denied" dialog is kept, so it can be
 * hidden before another is shown.
 */
public class PermissionUtils {

    private static AlertDialog deniedPermissionDialog;

    /**
     * True when every permission is granted; an empty array counts as granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system would still show the request for at least one permission (it was
     * denied before, without "don't ask again"). False means only the settings screen can grant
     * them.
     */
    public static boolean hasPermissionDenied(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Explains why the permissions are needed. The dialog can only be left through its buttons;
     * each closes it and then runs its listener with the clicked button.
     */
    public static void showDialogWhenDeniedPermission(Activity activity, String title, String message,
                                                      View.OnClickListener positiveListener,
                                                      View.OnClickListener negativeListener) {
        deniedPermissionDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        positiveListener.onClick(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                        negativeListener.onClick(((AlertDialog) dialog).getButton(which)))
                .show();
    }

    public static void hideDialogWhenDeniedPermission() {
        if (deniedPermissionDialog != null && deniedPermissionDialog.isShowing()) {
            deniedPermissionDialog.dismiss();
        }
        deniedPermissionDialog = null;
    }
}
