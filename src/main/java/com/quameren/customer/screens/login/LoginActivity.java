/*
 * Hosts the login screen: on creation it builds a Dagger component from the application's shared
 * component and a module holding this activity, then injects the view, presenter and preferences.
 * It then shows the view's layout and hands control to the presenter. The presenter calls back
 * into the two navigation methods through the model, and onDestroy lets it release its work before
 * the activity goes.
 */
package com.quameren.customer.screens.login;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.LoginOtp.OtpActivity;
import com.quameren.customer.screens.login.core.LoginPresenter;
import com.quameren.customer.screens.login.core.LoginView;
import com.quameren.customer.screens.login.dagger.DaggerLoginComponent;
import com.quameren.customer.screens.login.dagger.LoginModule;
import com.quameren.customer.screens.signup.SignUpActivity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @Inject
    LoginView view;

    @Inject
    LoginPresenter presenter;

    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run first, because the next two lines read the injected view and
        // presenter, which are null until then.
        DaggerLoginComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .loginModule(new LoginModule(this))
                .build().inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }


    public void navigateToOtpScreen(String mobileNo) {
        Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
        intent.putExtra("MobileNo", mobileNo);
        navigateToDifferentScreen(intent, true, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToSingupScreen() {
        Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
        navigateToDifferentScreen(intent, true, R.anim.enter_from_right, R.anim.exit_to_left);
    }
    @Override
    protected void onDestroy() {
        // Runs before the superclass teardown so the presenter can cancel the pending login
        // request and dismiss the dialog while the activity still exists.
        presenter.onDestroy();
        super.onDestroy();

    }
}
