/*
 * Inflates the home-service booking layout through StaticUtils.setScreenView, binds its widgets
 * with ButterKnife and exposes them as package-visible fields. The presenter reads and writes
 * those fields directly. Clicks on five widgets are sent as their view ids through a
 * PublishSubject that the presenter subscribes to. One progress dialog is created lazily and
 * reused.
 */
package com.quameren.customer.screens.homeServiceBook.core;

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
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HomerServiceBookView {

    /**
     * A PublishSubject replays nothing, so only clicks made after the presenter subscribes reach
     * it.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private View view;
    private HomeServiceBookActivity context;
    ProgressDialog progressBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.textCenter)
    TextView textCenter;
    @BindView(R.id.serviceView)
    RecyclerView serviceView;
    @BindView(R.id.confirm)
    LinearLayout confirm;
    @BindView(R.id.appointMentTime)
    TextView appointMentTime;
    @BindView(R.id.firslayout)
    LinearLayout firslayout;
    @BindView(R.id.secondlayout)
    LinearLayout secondlayout;
    @BindView(R.id.editbookinglayout)
    LinearLayout editbookinglayout;
    @BindView(R.id.topMssageLayout)
    LinearLayout topMssageLayout;
    @BindView(R.id.homeServiceMessage)
    TextView homeServiceMessage;


    public HomerServiceBookView(HomeServiceBookActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_home_service_book);
        // Binding must follow inflation and come before the presenter touches any of the annotated
        // fields.
        ButterKnife.bind(this, view);
        init();
    }

    void init() {

    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }


    @OnClick({R.id.timePicker, R.id.back, R.id.reshedule, R.id.confirm, R.id.cancelbooking})
    public void onViewClicked(View view) {
        // Emits the raw view id; the presenter switches on R.id values to decide what to do.
        requestPublishSubject.onNext(view.getId());
    }


    public void showProgressDialog() {
        // Created on first use and then reused. It is not cancelable, so the user cannot dismiss
        // it while a request is running.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // showProgressDialog must have run first; otherwise progressBar is still null here.
        progressBar.dismiss();
    }

    public void onDestroy() {
        // The dialog may never have been created if no request was made, so it is checked for null
        // before dismissing.
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }


}
