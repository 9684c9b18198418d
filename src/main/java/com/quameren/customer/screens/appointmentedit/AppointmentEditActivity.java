package com.quameren.customer.screens.appointmentedit;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.appointmentedit.core.AppointmentPresenter;
import com.quameren.customer.screens.appointmentedit.core.AppointmentView;
import com.quameren.customer.screens.appointmentedit.dagger.AppointmentModule;
import com.quameren.customer.screens.appointmentedit.dagger.DaggerAppointmentComponent;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

/**
 * Hosts the screen that reschedules or cancels a booked appointment. HomeActivity starts it for
 * request 5001 with the appointment's extras and reloads its bookings when "isCancel" comes back.
 */
public class AppointmentEditActivity extends BaseActivity {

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
     * Called after a successful update or cancel: the appointment changed, so the caller is told
     * to reload its bookings.
     */
    public void navigateToBack() {
        Intent intent = new Intent();
        intent.putExtra(StaticData.IS_CANCEL_APPOINTMENT, true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
