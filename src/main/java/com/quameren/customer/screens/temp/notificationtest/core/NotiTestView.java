/*
 * Owns the notification test layout: it installs the layout on the activity, binds the log
 * TextView with ButterKnife, and turns permission results into emissions on a PublishSubject that
 * NotiTestPresenter subscribes to through onViewClick. The activity must forward onActivityResult
 * and onRequestPermissionsResult here, and only results for context.PERMISSION are handled. A
 * denial shows a dialog whose buttons either retry or emit anyway.
 */
package com.quameren.customer.screens.temp.notificationtest.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;
import com.quameren.customer.utils.PermissionUtils;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class NotiTestView {
    @BindView(R.id.notification_logs)
    TextView notificationLogs;

    /**
     * A PublishSubject does not replay, so a value emitted before the presenter subscribes is
     * lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    private NotiTestActivity context;
    private View view;

    public NotiTestView(NotiTestActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(this.context, R.layout.activity_noti_test);
        // Binding must come after setScreenView, because notification_logs is looked up in the
        // layout that call returns.
        ButterKnife.bind(this, this.view);
        init();
    }

    public View getView() {
        return view;
    }

    void init() {
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the return from the settings screen opened by the dialog below, which reuses the
        // same request code.
        if (requestCode == context.PERMISSION) {
            if (PermissionUtils.hasPermissions(context, context.PERMISSIONS))
                requestPublishSubject.onNext(1);
            else
                showPermissionRequiredInfoDialog(requestCode);
        }
    }

    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == context.PERMISSION) {
            List<String> permissionAsked = new ArrayList<>();
            // Collects the granted permissions. For example, two permissions requested with one
            // denied give 1 granted out of 2 results, so the dialog is shown instead of an
            // emission.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    permissionAsked.add(permissions[i]);
                }
            }

            if (permissionAsked.size() == grantResults.length)
                requestPublishSubject.onNext(1);
            else
                showPermissionRequiredInfoDialog(requestCode);
        }
    }

    private void showPermissionRequiredInfoDialog(int requestCode) {
        // Hides any earlier denial dialog first so that repeated denials do not stack dialogs.
        PermissionUtils.hideDialogWhenDeniedPermission();
        PermissionUtils.showDialogWhenDeniedPermission(context, context.getString(R.string.app_name),
                context.getString(R.string.app_name),
                view -> {
                    // When hasPermissionDenied is false, the settings screen opens with the same
                    // request code, and its result comes back through onActivityResult; otherwise
                    // the permissions are requested again.
                    if (!PermissionUtils.hasPermissionDenied(context, context.PERMISSIONS))
                        StaticUtils.openSettingScreen(context, requestCode);
                    else
                        PermissionUtils.requestPermission(context, context.PERMISSIONS, requestCode);
                }, view -> {
                    // The second button emits 1 without the permissions, so the presenter moves on
                    // to the main screen anyway.
                    requestPublishSubject.onNext(1);
                });
    }
}
