/*
 * Runs the splash screen. On creation it builds its component, injects the view, presenter and
 * AppPref, shows the view and starts the presenter. Permission and activity results are passed on
 * to the view, and onDestroy notifies the presenter. navigateToMainScreen picks the next screen
 * from the login state and the location permissions.
 */
package com.quameren.customer.screens.splash;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.screens.splash.core.SplashPresenter;
import com.quameren.customer.screens.splash.core.SplashView;
import com.quameren.customer.screens.splash.dagger.DaggerSplashComponent;
import com.quameren.customer.screens.splash.dagger.SplashModule;
import com.quameren.customer.utils.PrefsUtils;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity {

    @Inject
    public AppPref appPref;
    @Inject
    SplashView view;
    @Inject
    SplashPresenter splashPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before setContentView, since view and splashPresenter stay null
        // until inject() returns.
        DaggerSplashComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .splashModule(new SplashModule(this))
                .build().inject(this);
        setContentView(view.getView());
        // The presenter starts only after the view has been attached as content.
        splashPresenter.onCreate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on after the superclass has handled it, with the request code and arrays
        // unchanged.
        view.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        view.onActivityResult(requestCode, resultCode, data);
    }

    public void navigateToMainScreen() {
        // Three outcomes: logged in with both location permissions goes to HomeActivity, logged in
        // with either permission missing goes to LocationPermissionActivity, and not logged in
        // goes to UserInteractionActivity.
        if (PrefsUtils.isLoggedIn()){
            String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
            if (!EasyPermissions.hasPermissions(context, perms)) {
                navigateToDifferentScreen(new Intent(this, LocationPermissionActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
            } else{
                navigateToDifferentScreen(new Intent(this, HomeActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }else {
            navigateToDifferentScreen(new Intent(this, UserInteractionActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs after the superclass's onDestroy.
        splashPresenter.onDestroy();
    }
}
