/*
 * Hosts OTP login. It reads the mobile number and names from the launching intent, has Dagger fill
 * in the preferences, view and presenter, then shows the view's layout and starts the presenter.
 * The presenter runs the screen, and after a successful verification it calls
 * navigateToLocationScreen through OtpModel. onDestroy hands teardown to the presenter before the
 * activity itself is torn down.
 */
package com.quameren.customer.screens.LoginOtp;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.LoginOtp.core.OtpPresenter;
import com.quameren.customer.screens.LoginOtp.core.OtpView;
import com.quameren.customer.screens.LoginOtp.dagger.DaggerOtpComponent;
import com.quameren.customer.screens.LoginOtp.dagger.OtpModule;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.utils.PrefsUtils;

import javax.inject.Inject;

public class OtpActivity extends BaseActivity {

    @Inject
    public AppPref appPref;
    public String mobileNo;
    public String firstName;
    public String lastName;
    @Inject
    OtpView view;
    @Inject
    OtpPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before injection because the presenter reads mobileNo in its
        // onCreate; a missing extra leaves the field null.
        mobileNo = getIntent().getStringExtra("MobileNo");
        firstName = getIntent().getStringExtra("FirstName");
        lastName = getIntent().getStringExtra("LastName");

        // Injection must come before setContentView, since view and presenter stay null until it
        // runs.
        DaggerOtpComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .otpModule(new OtpModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    public void navigateToLocationScreen() {
        PrefsUtils.setLoggedIn(true);

        Intent intent = new Intent(this, LocationPermissionActivity.class);
        // These flags make the next screen the root of a fresh task, so Back does not return to
        // the OTP screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void navigateToHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
