/*
 * Drives the notification test screen: onCreate logs the Firebase instance ID token, subscribes to
 * the view's click stream and registers a local broadcast receiver for
 * "ACTION_NOTIFICATION_RECEIVED". Each broadcast's JSON payload is pretty-printed and appended,
 * with a timestamp, to the view's log TextView. A view emission of 1 goes through NotiTestModel to
 * the main screen. onDestroy must follow onCreate so that it disposes the shared
 * CompositeDisposable and unregisters the same receiver instance.
 */
package com.quameren.customer.screens.temp.notificationtest.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.quameren.customer.utils.PermissionUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NotiTestPresenter {

    private static final String TAG = "NotiTestPresenter";
    private NotiTestModel model;
    private NotiTestView notiTestView;
    /**
     * Guards sendIntentToHomeActivity so that it navigates at most once per presenter.
     */
    private boolean isIntentStart = false;
    private CompositeDisposable subscriptions;

    public NotiTestPresenter(NotiTestModel model, NotiTestView notiTestView, CompositeDisposable subscriptions) {
        this.model = model;
        this.notiTestView = notiTestView;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // This lookup is asynchronous, and the listener only logs either the token or the failure.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            task.getException().printStackTrace();
                            Log.i(TAG, "onComplete: failed: ");
                            return;
                        }
                        Log.i(TAG, "onComplete: token: " + task.getResult().getToken());
                    }
                });

        // Held in the composite so that onDestroy ends the click subscription along with any
        // others.
        subscriptions.add(respondToViewClick());

        // Registers through the application context, the same one onDestroy uses to unregister.
        LocalBroadcastManager.getInstance(model.getContext().getApplicationContext())
                .registerReceiver(notificationDataBroadcastReceiver,
                        new IntentFilter("ACTION_NOTIFICATION_RECEIVED"));
    }

    private void checkUserPermission(boolean jumpToNextScreenIfPermitted) {
        if (model.getContext().PERMISSIONS.length > 0) {
            if (!PermissionUtils.hasPermissions(model.getContext(), model.getContext().PERMISSIONS)) {
                PermissionUtils.hideDialogWhenDeniedPermission();
                showAdOrNavigateToNextScreen();
            }
        } else {
            showAdOrNavigateToNextScreen();
        }
    }

    private Disposable respondToViewClick() {
        return notiTestView.onViewClick().subscribe(integer -> {
            // Only the value 1 navigates, and other values are ignored; NotiTestView emits 1 when
            // permissions are granted or when the denial dialog's second button is pressed.
            if (integer == 1) {
                showAdOrNavigateToNextScreen();
            }
        });
    }

    private void sendIntentToHomeActivity() {
        if (!isIntentStart) {
            isIntentStart = true;
            model.navigateToMainScreen();
        }
    }

    private void showAdOrNavigateToNextScreen() {
        model.navigateToMainScreen();
    }

    /**
     * Disposing a composite is final, because anything added to it afterwards is disposed at once;
     * this presenter therefore cannot be restarted with onCreate.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }

        LocalBroadcastManager.getInstance(model.getContext().getApplicationContext())
                .unregisterReceiver(notificationDataBroadcastReceiver);
    }

    /**
     * Created with the presenter, so the same instance is available to both the register and the
     * unregister call.
     */
    BroadcastReceiver notificationDataBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: ");
            String data = intent.getStringExtra("EXTRA_NOTIFICATION_DATA");
            // Stays empty if the extra is not valid JSON, so the log entry is still written, only
            // without a payload.
            String dataString = "";
            try {
                // Pretty-prints with four spaces of indent per nesting level.
                dataString = new JSONObject(data).toString(4);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.i(TAG, "onReceive: " + dataString);
            // Each entry is a blank line, a header, the current local time from Date.toString, the
            // payload and then a separator line.
            notiTestView.notificationLogs.append("\n");
            notiTestView.notificationLogs.append("Notification received");
            notiTestView.notificationLogs.append("\n");
            notiTestView.notificationLogs.append(new Date().toString());
            notiTestView.notificationLogs.append("\n");
            notiTestView.notificationLogs.append(dataString);
            notiTestView.notificationLogs.append("\n\n=================\n");
        }
    };
}
