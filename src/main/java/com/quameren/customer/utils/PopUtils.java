package com.quameren.customer.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quameren.customer.R;

/**
 * Static builders for the app's AlertDialogs. Each call creates and shows a new dialog on the
 * given activity.
 */
public class PopUtils {

    /**
     * Two-button dialog; each listener gets the dialog and decides itself whether to dismiss it.
     */
    public static void showCustomTwoButtonAlertDialog(Activity activity, String message, String title,
                                                      String positiveText, String negativeText,
                                                      boolean isCancelable,
                                                      DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * Tells the user that the store holds a newer version. "Update" runs the listener with the
     * clicked button, "Later" only closes the dialog.
     */
    public static void showDialogForUpdateApplication(Activity activity, String playStoreVersion,
                                                      View.OnClickListener updateListener) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage("A new version " + playStoreVersion + " is available. Please update the app.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) ->
                        updateListener.onClick(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton("Later", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Asks the user to rate the app. "Rate now" runs the listener with the clicked button, "Later"
     * only closes the dialog.
     */
    public static void showRateAppDialog(Activity activity, View.OnClickListener rateListener) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) ->
                        rateListener.onClick(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton("Later", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
