/*
 * Runs the settings screen by handing its work to an injected view and presenter. onCreate builds
 * the component from the application's AppComponent and a module holding this activity, injects,
 * then uses the view's root as content and starts the presenter. Later lifecycle calls are passed
 * to the presenter the same way. navigateToAppListingScreen opens the app listing screen through
 * the base class's navigation helper.
 */
package com.quameren.customer.screens.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.setting.core.SettingScreenPresenter;
import com.quameren.customer.screens.setting.core.SettingScreenView;
import com.quameren.customer.screens.setting.dagger.DaggerSettingScreenComponent;
import com.quameren.customer.screens.setting.dagger.SettingScreenModule;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {

    @Inject
    SettingScreenView view;
    @Inject
    SettingScreenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setContentView and presenter.onCreate, because both fields
        // are null until this chain ends.
        DaggerSettingScreenComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .settingScreenModule(new SettingScreenModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Here the presenter runs before the base class resumes, while in onPostCreate it runs
        // after the base class.
        presenter.onResume();
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reaches the presenter through the view.
        view.onOptionsItemSelected(item);
        // The view gets the item first, then the base class handles it too, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToAppListingScreen() {
        Intent intent = new Intent(SettingActivity.this, AppListingActivity.class);
        navigateToDifferentScreen(intent);
    }
}
