/*
 * Hosts the home-service salon list screen: it reads the search-type extra, builds its Dagger
 * component to inject the view, presenter and AppPref, shows the injected view and then starts the
 * presenter. The model calls its navigation methods to open the filter screen or the booking
 * screen, and the booking screen is opened for a result. When it returns, the booking and rating
 * flags are kept, and the list is fetched again if a rating was reported. Back, from the toolbar
 * or the system key, sends the booking flag to the caller and finishes.
 */
package com.quameren.customer.screens.homeServiceSaloonList;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListPresenter;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListView;
import com.quameren.customer.screens.homeServiceSaloonList.dagger.DaggerHomeServiceSaloonListComponent;
import com.quameren.customer.screens.homeServiceSaloonList.dagger.HomeServiceSaloonListModule;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class HomeServiceSaloonListActivity extends BaseActivity {

    @Inject
    HomeServiceSaloonListView view;

    @Inject
    HomeServiceSaloonListPresenter presenter;

    @Inject
    public AppPref appPref;

    /**
     * Exposed to the model through getSaloonDetailsType; stays 0 when the launching intent has no
     * "saloonSearchType" extra.
     */
    public int saloon_Details_Type;
    /**
     * Both flags change only in onActivityResult; IS_SALON_BOOKED is what navigateToback returns
     * to the caller.
     */
    boolean IS_USER_RATED = false;
    boolean IS_SALON_BOOKED = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saloon_Details_Type = getIntent().getIntExtra("saloonSearchType", 0);

        // Injection must come before setContentView, because view is null until the component
        // fills it.
        DaggerHomeServiceSaloonListComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .homeServiceSaloonListModule(new HomeServiceSaloonListModule(this))
                .build()
                .inject(HomeServiceSaloonListActivity.this);

        setContentView(view.getView());

        // Runs after setContentView because the presenter makes the injected toolbar this
        // activity's action bar and fills the list.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the pending request is cancelled and the dialog
        // dismissed while the activity is still alive.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToFilter() {
        navigateToDifferentScreen(new Intent(this, FilterActivity.class), false,
                R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToSaloonBook(String salonId) {
        Intent intent = new Intent(this, SaloonBookActivity.class);
        intent.putExtra("salonId", salonId);
        intent.putExtra("isFromHomeService", true);
        navigateToDifferentScreenForResult(intent, false,
                R.anim.enter_from_right, R.anim.exit_to_left,StaticData.SALON_BOOK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The booking screen closed without result data, so both flags keep their previous values.
        if (data== null)
            return;
        if (requestCode==StaticData.SALON_BOOK_CODE) {
            // Missing extras read as false, so a later result without "isSalonBooking" resets a
            // previously true flag.
            IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking",false);
            IS_USER_RATED = data.getBooleanExtra("userRatted",false);
            if (IS_USER_RATED){
                presenter.callTrendingSalonApi();
            }
        }
    }

    public void navigateToback() {
        Intent data = new Intent();
        data.putExtra("isSalonBooking", IS_SALON_BOOKED);
        // The result code is SALON_BOOK_CODE rather than RESULT_OK, so the caller must compare
        // against that constant.
        setResult(StaticData.SALON_BOOK_CODE, data);
        finish();
    }
    @Override
    public void onBackPressed() {
        navigateToback();
    }


}
