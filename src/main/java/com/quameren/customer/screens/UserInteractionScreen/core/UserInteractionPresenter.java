/*
 * Connects the view's click stream to the model. onCreate subscribes to view clicks and keeps that
 * subscription in the shared CompositeDisposable, each click id is matched to a navigation call on
 * the model, and onDestroy disposes everything. onCreate has to run before taps matter, because
 * clicks emitted earlier are not replayed.
 */
package com.quameren.customer.screens.UserInteractionScreen.core;

import com.quameren.customer.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UserInteractionPresenter {
    private UserInteractionModel model;
    private UserInteractionView view;
    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;

    public UserInteractionPresenter(UserInteractionModel model, UserInteractionView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        subscriptions.add(respondToViewClick());
    }


    /* ---------------------------------------------------------------------------------
     ** ---------------------------------------------------------------------------------
     * Observe And Respond To Various View Events
     * ---------------------------------------------------------------------------------
     * ---------------------------------------------------------------------------------*/
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(viewId -> {
                    // Ids other than the login and sign-up buttons match no case and are ignored.
                    switch (viewId) {
                        case R.id.btn_Login -> model.navigateToLoginScreen();
                        case R.id.btn_singup -> model.navigateToSignUpScreen();
                    }
                });
    }


    public void onDestroy() {
        // The check avoids a second dispose; after disposal the composite disposes anything added
        // to it at once, so a later onCreate would get no working subscription.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
