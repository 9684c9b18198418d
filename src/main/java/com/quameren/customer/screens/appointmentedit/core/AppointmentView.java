/*
 * Inflates the appointment layout through StaticUtils.setScreenView, binds its widgets with
 * ButterKnife and exposes them as package-private fields that AppointmentPresenter reads and
 * changes directly. Clicks on seven bound ids are emitted as view ids on a PublishSubject, which
 * the presenter subscribes to through onViewClick. A PublishSubject only delivers to subscribers
 * present at emission, so clicks before that subscription are dropped. It also owns one reusable,
 * non-cancelable progress dialog.
 */
package com.quameren.customer.screens.appointmentedit.core;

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
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AppointmentView {
    @BindView(R.id.morningText)
    TextView morningText;
    @BindView(R.id.eveningText)
    TextView eveningText;
    @BindView(R.id.afternoonText)
    TextView afternoonText;
    @BindView(R.id.confirm)
    LinearLayout confirm;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.serviceView)
    RecyclerView serviceView;
    @BindView(R.id.editbookinglayout)
    LinearLayout editbookinglayout;

    @BindView(R.id.firslayout)
    LinearLayout firslayout;
    @BindView(R.id.secondlayout)
    LinearLayout secondlayout;
    @BindView(R.id.textCenter)
    TextView textCenter;



    private View view;
    private AppointmentEditActivity context;
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    ProgressDialog progressBar;

    public AppointmentView(AppointmentEditActivity context) {
        this.context = context;
        this.view =  StaticUtils.setScreenView(context, R.layout.activity_appointment);
        // Binding right after inflation fills the @BindView fields before init runs and before the
        // presenter touches them.
        ButterKnife.bind(this, view);
        init();
    }


    public View getView() {
        return view;
    }

    void init() {

    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    /**
     * The ids of all seven listed views go into the subject; the presenter decides what each one
     * does.
     */
    @OnClick({R.id.back, R.id.morningText, R.id.confirm, R.id.afternoonText, R.id.eveningText,R.id.cancelbooking,R.id.reshedule})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        // Created once, on first show, and reused after that; setCancelable(false) keeps back
        // presses from dismissing it.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    /**
     * showProgressDialog must have run at least once, because progressBar stays null until then.
     */
    public void hideProgressDialog() {
        progressBar.dismiss();
    }
    /**
     * Null-checked because the dialog may never have been shown.
     */
    public void onDestroy() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

}
