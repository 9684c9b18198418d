/*
 * Hosts the sign-up screen. onCreate builds a Dagger component from the application's shared
 * component and a SignUpModule bound to this activity, then injects the view, presenter and
 * preferences into it. It then shows the view's layout and starts the presenter. The presenter
 * calls back into this activity through SignUpModel to reach the two navigation methods. onDestroy
 * hands teardown to the presenter before running the framework's own.
 */
package com.quameren.customer.screens.signup;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.SignUpOtp.OtpActivity;
import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.signup.core.SignUpPresenter;
import com.quameren.customer.screens.signup.core.SignUpView;
import com.quameren.customer.screens.signup.dagger.DaggerSignUpComponent;
import com.quameren.customer.screens.signup.dagger.SignUpModule;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity {

    @Inject
    public AppPref appPref;
    @Inject
    SignUpView view;
    @Inject
    SignUpPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before setContentView and presenter.onCreate, because both use
        // injected fields that are null until this chain runs.
        DaggerSignUpComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .signUpModule(new SignUpModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        presenter.onCreate();
    }

    public void navigateToOtpScreen(String mobile_no) {
        Intent intent = new Intent(SignUpActivity.this, OtpActivity.class);
        // The OTP screen receives the number under the "MobileNo" extra.
        intent.putExtra("MobileNo", mobile_no);
        navigateToDifferentScreen(intent, true, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToLoginScreen() {
        Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
        navigateToDifferentScreen(intent, true, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released first, so its subscriptions and progress dialog are cleared
        // while the activity is still alive.
        presenter.onDestroy();
        super.onDestroy();
    }
}
