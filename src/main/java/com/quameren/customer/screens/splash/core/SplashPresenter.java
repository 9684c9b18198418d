/*
 * Drives the splash screen's timing and permission gate. onCreate subscribes to SplashView's click
 * stream and schedules a permission check three seconds later, and both paths end in the model's
 * navigateToMainScreen. The injected CompositeDisposable holds both subscriptions, so disposing it
 * in onDestroy cancels a pending delay and stops listening to the view; a disposed composite also
 * disposes anything added to it later.
 */
package com.quameren.customer.screens.splash.core;

import com.quameren.customer.utils.PermissionUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashPresenter {

    private boolean isIntentStart = false;
    private SplashModel model;
    private SplashView splashView;
    private CompositeDisposable subscriptions;

    public SplashPresenter(SplashModel model, SplashView splashView, CompositeDisposable subscription) {
        this.model = model;
        this.splashView = splashView;
        this.subscriptions = subscription;
    }


    public void onCreate() {
        subscriptions.add(respondToViewClick());
        // Completable.delay with no scheduler argument runs on RxJava's computation scheduler, so
        // the permission check and any navigation it starts run off the main thread.
        subscriptions.add(Completable.complete().delay(3, TimeUnit.SECONDS).doOnComplete(() -> {
            checkUserPermission(false);
        }).subscribe());
    }


    /**
     * With an empty PERMISSIONS array the check is skipped. When permissions are missing, the
     * activity is asked to request them, and the outcome returns later through SplashView's
     * callbacks, which emit 1 into the stream handled by respondToViewClick.
     */
    private void checkUserPermission(boolean isComeFromOnResume) {
        if (model.getContext().PERMISSIONS.length > 0) {
            if (PermissionUtils.hasPermissions(model.getContext(), model.getContext().PERMISSIONS)) {
                PermissionUtils.hideDialogWhenDeniedPermission();
                showAdOrNavigateToNextScreen();
            } else {
                model.getContext().shouldShowRequestPermissions();
            }
        } else {
            showAdOrNavigateToNextScreen();
        }
    }


    private Disposable respondToViewClick() {
        return splashView.onViewClick().subscribe(integer -> {
            // Only the value 1 leads to navigation, and SplashView emits 1 after a grant or from
            // the denial dialog's second action.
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

    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
