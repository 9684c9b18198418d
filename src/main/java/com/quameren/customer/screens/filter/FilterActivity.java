/*
 * Hosts the filter screen. onCreate builds a Dagger component from the application's component and
 * a FilterModule tied to this activity, and injects the presenter, view and preferences. It then
 * shows the injected view's layout and starts the presenter; onDestroy stops the presenter before
 * the activity is torn down.
 */
package com.quameren.customer.screens.filter;

import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.core.FilterPresenter;
import com.quameren.customer.screens.filter.core.FilterView;
import com.quameren.customer.screens.filter.dagger.DaggerFilterComponent;
import com.quameren.customer.screens.filter.dagger.FilterModule;

import javax.inject.Inject;

public class FilterActivity extends BaseActivity {
    @Inject
    FilterPresenter presenter;
    @Inject
    FilterView view;
    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Injection must finish before the next two lines, since view and presenter stay null
        // until inject(this) returns.
        DaggerFilterComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .filterModule(new FilterModule(this))
                .build()
                .inject(this);
        // Replaces the layout set above with the tree that FilterView inflated and bound, so the
        // presenter works on the widgets that are on screen.
        setContentView(view.getView());
        presenter.onCreate();

    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's click subscription before the activity itself is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }
}
