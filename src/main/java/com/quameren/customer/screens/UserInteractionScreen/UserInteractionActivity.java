/*
 * Hosts a screen that can open either the sign-up or the login activity. onCreate injects the
 * view, presenter and AppPref, shows the view's layout and starts the presenter. onDestroy lets
 * the presenter tear down before the base class does. Navigation to sign-up or login uses the
 * right-to-left slide animations. onResume starts the view's splash video whenever that view
 * exists.
 */
package com.quameren.customer.screens.UserInteractionScreen;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionPresenter;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionView;
import com.quameren.customer.screens.UserInteractionScreen.dagger.DaggerUserInteractionComponent;
import com.quameren.customer.screens.UserInteractionScreen.dagger.UserInteractionModule;
import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.signup.SignUpActivity;

import javax.inject.Inject;

public class UserInteractionActivity extends BaseActivity {
    @Inject
    UserInteractionPresenter presenter;

    @Inject
    public AppPref appPref;

    @Inject
    UserInteractionView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first. view and presenter stay null until inject() runs, and
        // the next two lines use both.
        DaggerUserInteractionComponent.builder().appComponent(BaseApplication.getNetComponent()).userInteractionModule(new UserInteractionModule(this)).build().inject(this);
        setContentView(view.getView());
        presenter.onCreate();


    }

    @Override
    protected void onDestroy() {
        // Pairs with presenter.onCreate() in onCreate, and runs before super.onDestroy().
        presenter.onDestroy();
        super.onDestroy();
    }


    public void navigateToSignUpScreen() {
        // Passes false and the enter_from_right/exit_to_left pair to the base class helper;
        // navigateToLoginScreen does the same for LoginActivity.
        navigateToDifferentScreen(new Intent(UserInteractionActivity.this, SignUpActivity.class), false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToLoginScreen() {
        navigateToDifferentScreen(new Intent(UserInteractionActivity.this, LoginActivity.class), false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void navigateToDifferentScreenForResult(Intent intent, boolean finish, int enterAnim, int exitAnim, int requestCode) {
        navigateToDifferentScreenFromResult(intent, requestCode, true, finish, enterAnim, exitAnim);
    }

    public void navigateToDifferentScreenFromResult(Intent intent, int requestCode, boolean overridePendingTransition, boolean finish, int enterAnim, int exitAnim) {
        // Any exception from starting the activity, such as ActivityNotFoundException when no
        // activity matches the intent, is printed and swallowed. In that case the transition and
        // finish() are skipped and the caller gets no signal.
        try {
            startActivityForResult(intent, requestCode);
            // When the flag is false, the system's default transition applies.
            if (overridePendingTransition) {
                overridePendingTransition(enterAnim, exitAnim);
            }
            if (finish) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // start() runs on every resume, including the first one right after onCreate, as long as
        // the view holds a splashVideoView.
        if (view.splashVideoView != null) {
            view.splashVideoView.start();
        }
    }
}
