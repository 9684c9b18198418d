/*
 * Shows a list of salons and starts the flows that lead off it. onCreate reads the
 * "saloonSearchType" extra, then builds the Dagger component around this activity to inject the
 * presenter, view and preferences. It then shows the view's root and hands control to the
 * presenter. The presenter reaches the public navigation methods here through the model. A booking
 * result is kept in two flags, and leaving through navigateToback returns the booking flag to the
 * caller under SALON_BOOK_CODE.
 */
package com.quameren.customer.screens.saloonDetails;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsPresenter;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsView;
import com.quameren.customer.screens.saloonDetails.dagger.DaggerSaloonDetailsComponent;
import com.quameren.customer.screens.saloonDetails.dagger.SaloonDetailsModule;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class SaloonDetailsActivity extends BaseActivity {

    @Inject
    SaloonDetailsPresenter presenter;

    @Inject
    SaloonDetailsView view;

    @Inject
    public AppPref appPref;
    public int saloon_Details_Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value defaults to 0 when the extra is absent. It is read before injection, so
        // anything the component builds already sees it.
        saloon_Details_Type = getIntent().getIntExtra("saloonSearchType", 0);
        // Injection must finish before setContentView and presenter.onCreate, because both use
        // injected fields that are null until this call returns.
        DaggerSaloonDetailsComponent.builder().appComponent(BaseApplication.getNetComponent())
                .saloonDetailsModule(new SaloonDetailsModule(this)).build().inject(this);
        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter disposes its click subscription before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToFilter() {
        Intent intent = new Intent(this, FilterActivity.class);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * The id travels as the "salonId" extra, and the booking screen's answer comes back through
     * onActivityResult under SALON_BOOK_CODE.
     */
    public void navigateToSaloonBook(String salonId) {
        Intent intent = new Intent(this, SaloonBookActivity.class);
        intent.putExtra("salonId", salonId);
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    /**
     * These flags hold the last answer from the booking screen. Both start false and change only
     * when a result carrying data arrives.
     */
    boolean IS_USER_RATED = false;
    boolean IS_SALON_BOOKED = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent or another request code leaves both flags at their previous values.
        if (data != null && requestCode == StaticData.SALON_BOOK_CODE) {
            IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking", false);
            IS_USER_RATED = data.getBooleanExtra("userRatted", false);
            // The list is reloaded only after a rating, so new ratings show without reloading on
            // every booking.
            if (IS_USER_RATED) {
                presenter.callTrendingSalonApi();
            }
        }
    }

    public void navigateToback() {
        Intent i = new Intent();
        i.putExtra("isSalonBooking", IS_SALON_BOOKED);
        // The result code is SALON_BOOK_CODE, not RESULT_OK, so the calling screen must check for
        // that code.
        setResult(StaticData.SALON_BOOK_CODE, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same path as the toolbar back icon, so the booking flag
        // is returned either way.
        navigateToback();
    }
}
