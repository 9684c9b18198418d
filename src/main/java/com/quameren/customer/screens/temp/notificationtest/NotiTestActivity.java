/*
 * Test screen wired like the splash screen. onCreate builds its Dagger component from the
 * application's shared component and a module holding this activity, injects the fields, shows the
 * view's layout and starts the presenter. Permission and activity results are relayed to the view,
 * and destruction is relayed to the presenter. navigateToMainScreen picks the next screen from
 * stored login and first-launch flags.
 */
package com.quameren.customer.screens.temp.notificationtest;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestPresenter;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestView;
import com.quameren.customer.screens.temp.notificationtest.dagger.DaggerNotiTestComponent;
import com.quameren.customer.screens.temp.notificationtest.dagger.NotiTestModule;
import com.quameren.customer.utils.PrefsUtils;

import javax.inject.Inject;

public class NotiTestActivity extends BaseActivity {

    @Inject
    public AppPref appPref;
    @Inject
    NotiTestPresenter notiTestPresenter;
    @Inject
    NotiTestView view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setContentView and the presenter call, because view and
        // notiTestPresenter stay null until inject runs.
        DaggerNotiTestComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .notiTestModule(new NotiTestModule(NotiTestActivity.this))
                .build().inject(this);
        setContentView(view.getView());
        notiTestPresenter.onCreate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        view.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        view.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        notiTestPresenter.onDestroy();
    }

    /**
     * Login is checked first, so a logged-in user goes to HomeActivity even on first launch.
     * Otherwise a first launch opens LanguageActivity, and a user who is not logged in gets
     * UserInteractionActivity. Each branch passes true and the same slide-in and slide-out
     * animations to navigateToDifferentScreen.
     */
    public void navigateToMainScreen() {
        if (PrefsUtils.isLoggedIn()) {
            navigateToDifferentScreen(new Intent(this, HomeActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (PrefsUtils.isFirstLaunch()) {
            navigateToDifferentScreen(new Intent(this, LanguageActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (!PrefsUtils.isLoggedIn()) {
            navigateToDifferentScreen(new Intent(this, UserInteractionActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

}
