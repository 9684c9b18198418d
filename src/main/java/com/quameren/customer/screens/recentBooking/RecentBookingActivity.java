/*
 * Hosts the recent-booking screen: it reads the search type from the launching intent, has Dagger
 * fill its view, presenter and preference fields, shows the view's root layout and hands the start
 * and end of its lifecycle to the presenter. The presenter calls back into it through the model to
 * open the filter screen or a salon booking screen.
 */
package com.quameren.customer.screens.recentBooking;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.recentBooking.core.RecentBookingPresenter;
import com.quameren.customer.screens.recentBooking.core.RecentBookingView;
import com.quameren.customer.screens.recentBooking.dagger.DaggerRecentBookingComponent;
import com.quameren.customer.screens.recentBooking.dagger.RecentBookingModule;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import javax.inject.Inject;

public class RecentBookingActivity extends BaseActivity {

    @Inject
    public AppPref appPref;
    @Inject
    RecentBookingView view;
    @Inject
    RecentBookingPresenter presenter;
    /**
     * Search type taken from the intent extra "saloonSearchType", 0 when absent; the model hands
     * it to the presenter.
     */
    public int saloon_Details_Type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before injection and before presenter.onCreate, so anything reading it through the
        // model during startup sees the intent value.
        saloon_Details_Type = getIntent().getIntExtra("saloonSearchType", 0);
        // Injection must come before setContentView and presenter.onCreate, since both use the
        // fields it fills; the module receives this activity so its objects can call back into it.
        DaggerRecentBookingComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .recentBookingModule(new RecentBookingModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter disposes its click subscription before the activity runs its own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }


    public void navigateToFilter() {
        Intent intent = new Intent(RecentBookingActivity.this, FilterActivity.class);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Opens the booking screen for one salon, passing its id as the "salonId" extra, with the same
     * slide animations as the filter screen.
     */
    public void navigateToSaloonBook(String salonId) {
        Intent saloonBook = new Intent(RecentBookingActivity.this, SaloonBookActivity.class);
        saloonBook.putExtra("salonId",salonId);
        navigateToDifferentScreen(saloonBook, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
