/*
 * Inflates the splash layout and turns permission outcomes into signals for the presenter. The
 * activity forwards onActivityResult and onRequestPermissionsResult here. When the request code
 * matches the activity's PERMISSION code and the permissions are granted, 1 is pushed into a
 * PublishSubject that the presenter reads through onViewClick. On denial a dialog is shown: its
 * first action re-requests the permissions or opens the settings screen, and its second action
 * emits 1 anyway.
 */
package com.quameren.customer.screens.splash.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.splash.SplashActivity;
import com.quameren.customer.utils.PermissionUtils;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SplashView {
    private View view;
    /**
     * A PublishSubject replays nothing, so a 1 emitted before the presenter subscribes in onCreate
     * is lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private SplashActivity context;

    public SplashView(SplashActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_splash);
        ButterKnife.bind(this, view);
        init();
    }


    public View getView() {
        return view;
    }


    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == context.PERMISSION) {
            if (PermissionUtils.hasPermissions(context, context.PERMISSIONS)) {
                requestPublishSubject.onNext(1);
            } else {
                showPermissionRequiredInfoDialog(requestCode);
            }
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == context.PERMISSION) {
            List<String> permissionsList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    permissionsList.add(permissions[i]);
            }
            // Counting granted entries and comparing the count with grantResults.length means a
            // single denial fails; for example, 3 results with 2 granted gives 2 != 3, so the
            // dialog is shown. An empty grantResults passes because 0 == 0.
            if (permissionsList.size() == grantResults.length) {
                requestPublishSubject.onNext(1);
            } else {
                showPermissionRequiredInfoDialog(requestCode);
            }
        }
    }


    private void showPermissionRequiredInfoDialog(final int requestCode) {
        PermissionUtils.hideDialogWhenDeniedPermission();
        PermissionUtils.showDialogWhenDeniedPermission(context, context.getString(R.string.app_name), context.getString(R.string.app_name), v -> {
            // When hasPermissionDenied returns false, the settings screen is opened with the same
            // requestCode; otherwise the permission request is repeated.
            if (!PermissionUtils.hasPermissionDenied(context, context.PERMISSIONS))
                StaticUtils.openSettingScreen(SplashView.this.context, requestCode);
            else
                PermissionUtils.requestPermission(context, context.PERMISSIONS, requestCode);

        }, v -> requestPublishSubject.onNext(1));

    }


    void init() {
    }


}
