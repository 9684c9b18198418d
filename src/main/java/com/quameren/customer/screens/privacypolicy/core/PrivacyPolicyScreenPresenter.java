/*
 * Drives the screen. onCreate subscribes to the view's click stream and adds the subscription to
 * the injected CompositeDisposable. onDestroy disposes that container and so ends every
 * subscription it holds.
 */
package com.quameren.customer.screens.privacypolicy.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PrivacyPolicyScreenPresenter {

    private PrivacyPolicyScreenView screenView;
    private PrivacyPolicyScreenModel model;

    private CompositeDisposable subscriptions;


    public PrivacyPolicyScreenPresenter(
            PrivacyPolicyScreenModel model,
            PrivacyPolicyScreenView screenView,
            CompositeDisposable subscriptions) {
        this.model = model;
        this.screenView = screenView;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setUpToolbar();
    }

    private Disposable respondToViewClick() {
        return screenView.onViewClick().subscribe(integer -> {
        });
    }

    private void setUpToolbar() {

    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later at once, so an onCreate
     * after onDestroy leaves no live subscription.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
    }

}
