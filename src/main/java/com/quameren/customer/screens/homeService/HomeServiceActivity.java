/*
 * Wires up the home service booking screen: onCreate injects presenter, view and preferences
 * through a Dagger component built on the app-wide component, shows the injected view and then
 * starts the presenter, and onDestroy releases the presenter before the base class tears down.
 */
package com.quameren.customer.screens.homeService;

import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.homeService.core.HomeServicePresenter;
import com.quameren.customer.screens.homeService.core.HomeServiceView;
import com.quameren.customer.screens.homeService.dagger.DaggerHomeServiceComponent;
import com.quameren.customer.screens.homeService.dagger.HomeServiceModule;

import javax.inject.Inject;

/**
 * Hosts the home service booking screen for an area; the presenter reads "homeServiceModel",
 * "lat" and "loy" from the intent.
 */
public class HomeServiceActivity extends BaseActivity {

    @Inject
    HomeServicePresenter presenter;
    @Inject
    HomeServiceView view;
    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView and presenter.onCreate, which use the injected fields.
        DaggerHomeServiceComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .homeServiceModule(new HomeServiceModule(this))
                .build()
                .inject(this);

        // The layout comes from the injected view rather than a resource id.
        setContentView(view.getView());

        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
