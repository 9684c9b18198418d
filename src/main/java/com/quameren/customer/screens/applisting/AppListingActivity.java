/*
 * Builds the screen's Dagger graph from the app-wide component and a module that is given this
 * activity. It then passes lifecycle events to the injected presenter and menu events to the
 * injected view. navigateToDetailScreen turns a package name into a settings intent and hands it
 * to the base class's navigateToDifferentScreen.
 */
package com.quameren.customer.screens.applisting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.applisting.core.AppListingScreenPresenter;
import com.quameren.customer.screens.applisting.core.AppListingScreenView;
import com.quameren.customer.screens.applisting.dagger.AppListingScreenModule;
import com.quameren.customer.screens.applisting.dagger.DaggerAppListingScreenComponent;

import javax.inject.Inject;

/**
 * Lists the installed apps; the presenter scans them and the view filters them.
 */
public class AppListingActivity extends BaseActivity {

    @Inject
    AppListingScreenView view;
    @Inject
    AppListingScreenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because view and presenter stay null until inject(this)
        // runs, and the next two lines use both.
        DaggerAppListingScreenComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .appListingScreenModule(new AppListingScreenModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        presenter.onResume();
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reaches the presenter through the view.
        view.onOptionsItemSelected(item);
        // The view's handling leaves the return value alone; the base class decides whether the
        // item was consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Opens the system details screen of the given package.
     */
    public void navigateToDetailScreen(String packageName) {
        // Uri.fromParts builds "package:<name>", which tells the app-details settings screen which
        // app to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null));
        navigateToDifferentScreen(intent);
    }
}
