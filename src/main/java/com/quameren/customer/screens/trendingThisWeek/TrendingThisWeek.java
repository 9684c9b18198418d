/*
 * Hosts the trending-salons screen. It reads the search type from the launching intent, has Dagger
 * fill its presenter, view and preference fields, shows the view's root layout and hands control
 * to the presenter. Through the model, the presenter calls back into the two navigate methods to
 * open the filter or booking screen. The presenter is released in onDestroy before the activity is
 * torn down.
 */
package com.quameren.customer.screens.trendingThisWeek;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsPresenter;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsView;
import com.quameren.customer.screens.trendingThisWeek.dagger.DaggerTrendingComponent;
import com.quameren.customer.screens.trendingThisWeek.dagger.TrendingDetailsModule;

import javax.inject.Inject;

public class TrendingThisWeek extends BaseActivity {

    @Inject
    TrendingDetailsPresenter presenter ;
    @Inject
    TrendingDetailsView view;
    @Inject
    public AppPref appPref ;
    public int saloon_Details_Type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, and the model exposes this field through getSaloonDetailsType.
        saloon_Details_Type = getIntent().getIntExtra("saloonSearchType",0);
        // Must run before the two lines below, because view and presenter stay null until
        // injected. The module receives this activity, so the objects it builds can call back into
        // it.
        DaggerTrendingComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .trendingDetailsModule(new TrendingDetailsModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        presenter.onCreate();
    }
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
    public void navigateToFilter() {
        Intent intent = new Intent(this , FilterActivity.class);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }
    public void navigateToSaloonBook(String id) {
        Intent intent = new Intent(this , SaloonBookActivity.class);
        intent.putExtra("salonId",id);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
