/*
 * Hosts the OTP screen: it reads the mobile number and names from the launching intent, builds its
 * own injection component to get a view, presenter and preferences, shows the view and hands
 * control to the presenter. The presenter is started in onCreate and stopped in onDestroy.
 * navigateToLocationScreen marks the user logged in and replaces the task with the location
 * permission screen.
 */
package com.quameren.customer.screens.SignUpOtp;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.SignUpOtp.core.OtpPresenter;
import com.quameren.customer.screens.SignUpOtp.core.OtpView;
import com.quameren.customer.screens.SignUpOtp.dagger.DaggerOtpComponent;
import com.quameren.customer.screens.SignUpOtp.dagger.OtpModule;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.utils.PrefsUtils;

import javax.inject.Inject;

public class OtpActivity extends BaseActivity {

    public String mobileNo,firstName,lastName;

    @Inject
    OtpView view;

    @Inject
    OtpPresenter presenter;

    @Inject
    public AppPref appPref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing key, so these fields may be null if the caller
        // left an extra out.
        mobileNo=getIntent().getStringExtra("MobileNo");
        firstName=getIntent().getStringExtra("FirstName");
        lastName=getIntent().getStringExtra("LastName");
        // Injection has to happen before setContentView, because view and presenter stay null
        // until inject() runs.
        DaggerOtpComponent.builder().appComponent(BaseApplication.getNetComponent()).otpModule(new OtpModule(this))
                .build().inject(this);

        setContentView(view.getView());
        presenter.onCreate();

    }

    public void navigateToLocationScreen(){
        PrefsUtils.setLoggedIn(true);
        Intent intent = new Intent(this, LocationPermissionActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the location screen cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void navigateToHomeScreen() {

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }




    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
