package com.quameren.customer.screens.appointment;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.appointment.core.AppointmentPresenter;
import com.quameren.customer.screens.appointment.core.AppointmentView;
import com.quameren.customer.screens.appointment.dagger.AppointmentModule;
import com.quameren.customer.screens.appointment.dagger.DaggerAppointmentComponent;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

/**
 * Hosts the in-salon appointment booking screen, started from the salon's About tab with the
 * salon under "DATA". The presenter holds the logic; this class wires it up and returns the
 * result.
 */
public class AppointmentActivity extends BaseActivity {

    @Inject
    AppointmentPresenter presenter;
    @Inject
    AppointmentView view;
    @Inject
    public AppPref appPref;
    public boolean isBooked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before injection, because the presenter reads this flag in onCreate.
        isBooked = getIntent().getBooleanExtra("isBooked", false);

        DaggerAppointmentComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .appointmentModule(new AppointmentModule(this))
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

    /**
     * Sends result code 3002 with isSalonBooking set to the salon screen, then closes this one.
     */
    public void navigateToBack() {
        Intent intent = new Intent();
        intent.putExtra("isSalonBooking", true);
        setResult(StaticData.SALON_BOOK_CODE, intent);
        finish();
    }
}
