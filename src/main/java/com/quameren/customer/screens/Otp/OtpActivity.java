/*
 * Hosts the code-entry screen: it reads the phone number and names from the launching intent, has
 * Dagger fill its view, presenter and preferences, shows the view and starts the presenter. The
 * presenter, through the model, reads the public fields here and calls navigateToLocationScreen
 * once the code is accepted. That method sends the user to the permission screen when location
 * access is missing, and otherwise to home. Destroy is forwarded to the presenter so its click
 * subscription ends with the screen.
 */
package com.quameren.customer.screens.Otp;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.Otp.core.OtpPresenter;
import com.quameren.customer.screens.Otp.core.OtpView;
import com.quameren.customer.screens.Otp.dagger.DaggerOtpComponent;
import com.quameren.customer.screens.Otp.dagger.OtpModule;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.utils.PrefsUtils;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class OtpActivity extends BaseActivity {
    @Inject
    public AppPref appPref;
    @Inject
    OtpView view;
    @Inject
    OtpPresenter presenter;
    public String mobileNo,firstName,lastName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the presenter starts because presenter.onCreate reads mobileNo
        // through the model; a missing extra leaves the field null.
        mobileNo = getIntent().getStringExtra("MobileNo");
        firstName = getIntent().getStringExtra("FirstName");
        lastName = getIntent().getStringExtra("LastName");
        DaggerOtpComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .otpModule(new OtpModule(this))
                .build()
                .inject(this);
        // Must follow injection, since view is only set by inject.
        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToLocationScreen() {
        // Marked logged in before the permission check, so the flag holds on both routes.
        PrefsUtils.setLoggedIn(true);
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        //request location permission on next page using easy-permission, if not already provide it
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            Intent intent = new Intent(this, LocationPermissionActivity.class);
            // Clearing the task removes this screen, so back does not return to code entry.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
        } else {
            navigateToHomeScreen();
        }


    }

    private void navigateToHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

}
