/*
 * Hosts the top-rated salon list screen. It reads an int search type from the launching intent,
 * has Dagger inject the view, presenter and preferences, shows the view's root and hands lifecycle
 * events to the presenter. Public navigation methods let the model move to the filter or booking
 * screens. The booking screen is started for a result, and its reply flags are kept so that a
 * rating reloads the list and the back path passes the booking flag on to this screen's caller.
 */
package com.quameren.customer.screens.topRated;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.topRated.core.TopRatedPresenter;
import com.quameren.customer.screens.topRated.core.TopRatedView;
import com.quameren.customer.screens.topRated.dagger.DaggerTopRatedComponent;
import com.quameren.customer.screens.topRated.dagger.TopRatedModule;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class TopRatedActivity extends BaseActivity {

    @Inject
    public AppPref appPref;
    /**
     * Search type read from the launch intent and exposed to the presenter through
     * TopRatedModel.getSaloonDetailsType.
     */
    public int saloon_Details_Type;
    @Inject
    TopRatedView view;
    @Inject
    TopRatedPresenter presenter;
    /**
     * Both flags are set only by a booking-screen result and stay false until one arrives.
     */
    boolean IS_USER_RATED = false;
    boolean IS_SALON_BOOKED = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 0 when the launcher sent no "saloonSearchType" extra.
        saloon_Details_Type = getIntent().getIntExtra("saloonSearchType", 0);

        // Injection must run before setContentView, because view and presenter stay null until
        // inject fills them, and TopRatedModule is handed this activity.
        DaggerTopRatedComponent.builder().appComponent(BaseApplication.getNetComponent())
                .topRatedModule(new TopRatedModule(this)).build().inject(this);

        setContentView(view.getView());

        // Runs after the layout is set so that the presenter's toolbar and list setup works on the
        // displayed views.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Disposes the click subscription before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigateToFilter() {
        Intent intent = new Intent(this, FilterActivity.class);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToSaloonBook(String salonId) {
        Intent intent = new Intent(this, SaloonBookActivity.class);
        intent.putExtra("salonId", salonId);
        // The same request code is matched in onActivityResult to read the booking reply.
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without data, or with any other request code, leaves both flags as they were;
        // resultCode is not examined.
        if (data != null) {
            if (requestCode == StaticData.SALON_BOOK_CODE) {
                IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking", false);
                IS_USER_RATED = data.getBooleanExtra("userRatted", false);
                // Reloads only after a rating, so a booking without a rating keeps the current
                // list.
                if (IS_USER_RATED) {
                    presenter.callTrendingSalonApi();
                }
            }
        }
    }

    public void navigateToback() {
        Intent intent = new Intent();
        intent.putExtra("isSalonBooking", IS_SALON_BOOKED);
        // The request constant also serves as the result code, so the caller must compare against
        // it rather than RESULT_OK.
        setResult(StaticData.SALON_BOOK_CODE, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routing the back key here means the booking flag is returned on every back press.
        navigateToback();
    }
}
