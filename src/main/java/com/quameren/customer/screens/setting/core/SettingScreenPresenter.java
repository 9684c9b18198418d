/*
 * Drives the settings screen. onCreate subscribes to view events, sets up the toolbar, starts an
 * update check and then initialises the view. View events arrive as integer ids through an RxJava
 * stream, and the home id makes the model close the activity. All subscriptions share one
 * CompositeDisposable that onDestroy disposes.
 */
package com.quameren.customer.screens.setting.core;

import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.checkupdate.UpdateChecker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SettingScreenPresenter {
    public SettingScreenModel model;
    private SettingScreenView screenView;
    private CompositeDisposable subscriptions;

    public SettingScreenPresenter(SettingScreenModel model, SettingScreenView screenView, CompositeDisposable subscriptions) {
        this.model = model;
        this.screenView = screenView;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // Subscribing first means no event emitted during the remaining setup is lost, since a
        // PublishSubject does not replay past items.
        subscriptions.add(respondToViewClick());
        setUpToolbar();
        checkAppUpdate();
        screenView.init();
    }

    public void onResume() {
    }

    private void setUpToolbar() {
        screenView.tbMain.setNavigationIcon(R.drawable.ic_back);
        // The toolbar must be installed as the action bar before getSupportActionBar can return it
        // for the home settings below.
        model.getContext().setSupportActionBar((screenView.tbMain));
        screenView.tvToolbarTitle.setText(model.getContext().getString(R.string.settings));
        if (model.getContext().getSupportActionBar() != null) {
            model.getContext().getSupportActionBar().setHomeButtonEnabled(true);
            model.getContext().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void onPostCreate(Bundle savedInstanceState) {
        screenView.onPostCreate(savedInstanceState);
    }


    private void checkAppUpdate() {
        UpdateChecker checker = new UpdateChecker(model.getContext());
        // The callback ignores the version name and download URL and passes only the availability
        // flag to the view.
        checker.start(model.getContext().getPackageName(), (versionName, downloadUrl, isUpdateAvailable) ->
                screenView.updateAppVersionView(isUpdateAvailable));
    }

    private Disposable respondToViewClick() {
        return screenView.onViewClick()
                .subscribe(integer -> {
                    // Only android.R.id.home leads to an action here; any other id falls through
                    // the switch with no effect.
                    switch (integer) {
                        case android.R.id.home:
                            model.finishActivity();
                            break;
                    }
                });
    }

    public void onDestroy() {
        // The null and isDisposed checks make repeated onDestroy calls harmless.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
