/*
 * Hosts the offer screen. onCreate reads the search type from the launching intent, has Dagger
 * fill the view, presenter and preferences fields, sets the view's root as content and then starts
 * the presenter. The presenter reaches the navigation methods here through OfferModel. A rating
 * made on the salon booking screen triggers a fresh salon list request, and leaving the screen
 * passes the booking flag back to the caller.
 */
package com.quameren.customer.screens.offer;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.offer.core.OfferPresenter;
import com.quameren.customer.screens.offer.core.OfferView;
import com.quameren.customer.screens.offer.dagger.DaggerOfferComponent;
import com.quameren.customer.screens.offer.dagger.OfferModule;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class OfferActivity extends BaseActivity {

    @Inject
    OfferView view;
    @Inject
    OfferPresenter presenter;
    @Inject
    public AppPref appPref;
    public int saloon_Details_Type;


    boolean IS_USER_RATED = false;
    boolean IS_SALON_BOOKED = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before injection so that OfferModel can hand the value out; it is 0 when the extra
        // is missing.
        saloon_Details_Type = getIntent().getIntExtra("saloonSearchType", 0);
        DaggerOfferComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .offerModule(new OfferModule(this))
                .build()
                .inject(this);
        // Both calls use fields that only exist after inject, so they must follow it.
        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public void navigateToFilter(){

        Intent intent = new Intent(OfferActivity.this, FilterActivity.class);

        navigateToDifferentScreen(intent, false, R.anim.enter_from_right,
                R.anim.exit_to_left);
    }


    public void navigateToSaloonBook(String salonId){
        Intent intent = new Intent(this, SaloonBookActivity.class);
        intent.putExtra("salonId", salonId);
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right,
                R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        if (data != null) {

            // Only results from the booking screen are read. Both flags default to false when the
            // extra is absent, and only a rating reloads the list.
            if (requestCode == StaticData.SALON_BOOK_CODE) {
                IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking",false);
                IS_USER_RATED  = data.getBooleanExtra("userRatted",false);

                if (IS_USER_RATED){

                    presenter.callTrendingSalonApi();
                }
            }
        }
    }




    public void navigateToback(){

        Intent intent = new Intent();

        intent.putExtra("isSalonBooking", IS_SALON_BOOKED);

        // The result code sent back is SALON_BOOK_CODE rather than RESULT_OK, together with the
        // booking flag.
        setResult(StaticData.SALON_BOOK_CODE,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        navigateToback();
    }
}
