/*
 * Hosts the new-salon screen: it injects its view, presenter and preferences, shows the view, and
 * passes lifecycle events to the presenter. It opens the filter and booking screens. When the
 * booking screen reports a rating, it asks the presenter to reload trending salons. On back, it
 * returns to its caller whether a booking was made.
 */
package com.quameren.customer.screens.newSalonDetails;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonPresenter;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonView;
import com.quameren.customer.screens.newSalonDetails.dagger.DaggerNewSalonComponent;
import com.quameren.customer.screens.newSalonDetails.dagger.NewSalonModule;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class NewSalonActivity extends BaseActivity {

    @Inject
    NewSalonView view;
    @Inject
    NewSalonPresenter presenter;
    /**
     * Set from the booking screen's reply; only this flag triggers a reload.
     */
    boolean IS_USER_RATED = false;
    /**
     * Returned to the caller by navigateToback, and false unless a booking reply set it.
     */
    boolean IS_SALON_BOOKED = false;
    public int saloon_Details_Type;
    @Inject
    public AppPref appPref;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before injection; the value is 0 when the intent has no saloonSearchType.
        saloon_Details_Type  = getIntent().getIntExtra("saloonSearchType",0);
        DaggerNewSalonComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .newSalonModule(new NewSalonModule(this))
                .build().inject(this);
        // This must come after inject, because view is null until the component fills it.
        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToFilter() {
        navigateToDifferentScreen(new Intent(this, FilterActivity.class), false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToSaloonBook(String salonId) {
        Intent intent = new Intent(this, SaloonBookActivity.class);
        intent.putExtra("salonId",salonId);
        // The request uses SALON_BOOK_CODE so that onActivityResult can recognise the reply.
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left,StaticData.SALON_BOOK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with no data leaves both flags at their previous values.
        if (data != null){
            if (requestCode == StaticData.SALON_BOOK_CODE){
                IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking",false);
                // Each matching reply overwrites both flags, so a later reply without these extras
                // resets them to false.
                IS_USER_RATED = data.getBooleanExtra("userRatted",false);
                if (IS_USER_RATED){
                    presenter.callTrendingSalonApi();
                }
            }
        }
    }

    public void navigateToback() {
        Intent intent = new Intent();
        intent.putExtra("isSalonBooking",IS_SALON_BOOKED);
        // The caller receives SALON_BOOK_CODE as resultCode, not RESULT_OK.
        setResult(StaticData.SALON_BOOK_CODE,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through navigateToback, so the booking flag is always returned.
        navigateToback();
    }
}
