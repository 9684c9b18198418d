/*
 * Runs the home-service booking screen. onCreate reads the isBooked extra, then builds the Dagger
 * component with this activity as the module argument and injects the presenter, view and
 * preferences. The injected view's root then becomes the content, and only then does the presenter
 * start. navigateToBack ends the screen and hands a salon-booking result back to the caller.
 */
package com.quameren.customer.screens.homeServiceBook;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookPresenter;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookView;
import com.quameren.customer.screens.homeServiceBook.dagger.DaggerHomerServiceBookComponent;
import com.quameren.customer.screens.homeServiceBook.dagger.HomerServiceBookModule;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class HomeServiceBookActivity extends BaseActivity {


    @Inject
    HomerServiceBookPresenter presenter;
    @Inject
    HomerServiceBookView view;
    @Inject
    public AppPref appPref;
    public boolean isBooked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before injection and presenter start, because the model reads this field live when
        // the presenter sets up the confirm and edit layouts.
        isBooked = getIntent().getBooleanExtra("isBooked", false);


        DaggerHomerServiceBookComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .homerServiceBookModule(new HomerServiceBookModule(this))
                .build()
                .inject(this);

        // Must follow inject(this); until then the view field is null.
        setContentView(view.getView());

        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToBack() {
        Intent intent = new Intent();
        intent.putExtra("isSalonBooking", true);
        // The result code is SALON_BOOK_CODE, not a standard RESULT_ constant, so the caller must
        // match on that value and on the isSalonBooking extra.
        setResult(StaticData.SALON_BOOK_CODE, intent);
        finish();

    }
}
