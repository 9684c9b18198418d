/*
 * Inflates the appointment layout into the activity, binds its widgets and turns clicks on the
 * back, reschedule, cancel, confirm and three time-slot views into a stream of view ids. The
 * presenter reads the bound fields directly and subscribes to onViewClick. The subject does not
 * replay, so clicks made before anyone subscribes are lost. It also owns the single progress
 * dialog shown during the booking call.
 */
package com.quameren.customer.screens.appointment.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AppointmentView {

    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private AppointmentActivity context;
    private View view;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.editbookinglayout)
    LinearLayout editbookinglayout;
    @BindView(R.id.morningText)
    TextView morningText;
    @BindView(R.id.eveningText)
    TextView eveningText;
    @BindView(R.id.afternoonText)
    TextView afternoonText;
    /**
     * Not bound from the layout; it is created on the first showProgressDialog and reused after
     * that.
     */
    ProgressDialog progressBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.confirm)
    LinearLayout confirm;
    @BindView(R.id.textCenter)
    TextView textCenter;
    @BindView(R.id.secondlayout)
    LinearLayout secondlayout;
    @BindView(R.id.firslayout)
    LinearLayout firslayout;
    @BindView(R.id.serviceView)
    RecyclerView serviceView;

    public AppointmentView(AppointmentActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_appointment);
        ButterKnife.bind(this, this.view);
        init();
    }

    void init() {

    }

    public View getView() {
        return this.view;
    }

    Observable<Integer> onViewClick() {

        return this.requestPublishSubject;

    }

    @OnClick({R.id.back, R.id.reshedule, R.id.cancelbooking,  R.id.morningText, R.id.eveningText, R.id.afternoonText,R.id.confirm})
    public void onViewClicked(View view) {

        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {

        // Built once and not cancelable by the user, so it stays up until hideProgressDialog or
        // onDestroy dismisses it.
        if (progressBar == null) {
            progressBar = new ProgressDialog(this.context);
            progressBar.setCancelable(false);
        }

        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    /**
     * Needs showProgressDialog to have run first, since progressBar is only created there.
     */
    public void hideProgressDialog() {
        progressBar.dismiss();
    }

    public void onDestroy() {

        // The null check covers a screen that closes before any booking call has shown the dialog.
        if(progressBar!=null)
        {
            progressBar.dismiss();
        }
    }


}
