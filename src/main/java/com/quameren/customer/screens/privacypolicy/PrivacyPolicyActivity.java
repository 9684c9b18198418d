/*
 * Runs the privacy-policy screen. On creation it builds a screen component from the
 * application-wide component and a module that holds this activity. It then injects the view and
 * presenter, shows the view's root and starts the presenter. On destruction it stops the presenter
 * first.
 */
package com.quameren.customer.screens.privacypolicy;

import android.os.Bundle;
import android.view.MenuItem;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenPresenter;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenView;
import com.quameren.customer.screens.privacypolicy.dagger.DaggerPrivacyPolicyScreenComponent;
import com.quameren.customer.screens.privacypolicy.dagger.PrivacyPolicyScreenModule;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends BaseActivity {
    @Inject
    PrivacyPolicyScreenView view;
    @Inject
    PrivacyPolicyScreenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setContentView, because view and presenter stay null until
        // inject fills them.
        DaggerPrivacyPolicyScreenComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .privacyPolicyScreenModule(new PrivacyPolicyScreenModule(PrivacyPolicyActivity.this))
                .build()
                .inject(PrivacyPolicyActivity.this);
        setContentView(view.getView());
        presenter.onCreate();

    }

    @Override
    protected void onDestroy() {
        // The presenter is released while the activity is still intact, before the superclass
        // tears it down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item is passed to the view, but the returned result always comes from the
        // superclass.
        view.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }
}
