/*
 * Holds the recent-booking layout and its bound widgets, and turns clicks on back and filter into
 * a stream of view ids that the presenter subscribes to. It also owns a single non-cancelable
 * progress dialog, created on first use, that the presenter shows around the network call.
 */
package com.quameren.customer.screens.recentBooking.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RecentBookingView {
    private View view;
    private RecentBookingActivity context;

    /**
     * A PublishSubject delivers only the clicks that happen after a subscriber attaches; earlier
     * clicks are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.resultfound)
    TextView resultfound;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.filter)
    ImageView filter;

    private ProgressDialog progressBar = null;

    public RecentBookingView(RecentBookingActivity newContext) {
        context = newContext;
        // The layout must be inflated before binding, since ButterKnife looks up the widgets
        // inside it.
        view = StaticUtils.setScreenView(context, R.layout.activity_recent_booking);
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

    @OnClick({R.id.back, R.id.filter})
    public void onViewClicked(View v) {
        requestPublishSubject.onNext(v.getId());
    }


    public void showProgressDialog() {
        // Created on first show and reused afterwards; setCancelable(false) means the back key
        // cannot dismiss it.
        if(progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // The dialog exists only after showProgressDialog has run at least once.
        progressBar.dismiss();
    }
}
