/*
 * Turns button clicks on the location-permission screen into calls on the model and prepares the
 * toolbar. onCreate subscribes to the view's click stream and keeps that subscription in the
 * injected CompositeDisposable. It then makes the view's toolbar the activity's action bar and
 * hides the back icon. onDestroy disposes that container, which ends the click handling.
 */
package com.quameren.customer.screens.location.core;

import android.view.View;

import com.quameren.customer.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LocationPresenter {

    private LocationModel model;
    private LocationView view;
    private CompositeDisposable subscriptions;

    public LocationPresenter(LocationModel model, LocationView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupToolbar();

    }
    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.back.setVisibility(View.GONE);
    }
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(integer -> {
                    // Only the allow and disallow ids act; any other id falls through the switch
                    // and is ignored.
                    switch (integer) {
                        case R.id.btn_allow:
                            model.allowPermission();
                            break;
                        case R.id.btn_disallow:
                        model.navigateToHomeFromDisallow();
                            break;
                    }
                });
    }

    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
