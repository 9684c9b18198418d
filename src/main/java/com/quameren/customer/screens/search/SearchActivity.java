/*
 * Hosts the salon search screen. onCreate builds a Dagger component from the application's net
 * component and a SearchModule bound to this activity, then injects the view, presenter and
 * preferences, shows the view's root and starts the presenter. The presenter calls back through
 * the model into the two navigation methods. Opening a salon is started for a result, so
 * onActivityResult can record whether a booking happened. A back press returns that booking flag
 * to this screen's caller.
 */
package com.quameren.customer.screens.search;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.search.core.SearchPresenter;
import com.quameren.customer.screens.search.core.SearchView;
import com.quameren.customer.screens.search.dagger.DaggerSearchComponent;
import com.quameren.customer.screens.search.dagger.SearchModule;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity {

    @Inject
    SearchView view;

    @Inject
    SearchPresenter presenter;

    @Inject
    public AppPref appPref;


    /**
     * Set from the extras of the salon-booking result in onActivityResult. Both start false, so a
     * back press after no booking reports false.
     */
    boolean IS_USER_RATED = false,IS_SALON_BOOKED = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before setContentView, because view stays null until the component
        // fills it.
        DaggerSearchComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .searchModule(new SearchModule(this))
                .build().inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter disposes its click subscription before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToSaloonBook(String salonId) {
        Intent go = new Intent(this, SaloonBookActivity.class);
        go.putExtra("salonId",salonId);
        // Started for a result with SALON_BOOK_CODE, so the booking screen's reply is routed to
        // onActivityResult below.
        navigateToDifferentScreenForResult(go, false,
                R.anim.enter_from_right, R.anim.exit_to_left,StaticData.SALON_BOOK_CODE);
    }

    public void navigateToFilter() {
        navigateToDifferentScreen(new Intent(this, FilterActivity.class), false,
                R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no data intent leaves both flags as they were.
        if (data != null) {
            if (requestCode==StaticData.SALON_BOOK_CODE){
                IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking", false);
                IS_USER_RATED = data.getBooleanExtra("userRatted",false);
            }


        }
    }

    public void navigateToback() {
        Intent intent = new Intent();
        intent.putExtra("isSalonBooking",IS_SALON_BOOKED);
        // The result code sent back is SALON_BOOK_CODE, not RESULT_OK, so the caller has to
        // compare against that constant.
        setResult(StaticData.SALON_BOOK_CODE,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through navigateToback, so the booking flag reaches the caller before
        // the screen finishes.
        navigateToback();
    }
}
