/*
 * Inflates the home service screen layout and binds its widgets with ButterKnife. Clicks on the
 * back, confirm and time picker views become a stream of view ids that callers read through
 * onViewClick. It also owns one progress dialog, created lazily, reused on every show and
 * dismissed in onDestroy.
 */
package com.quameren.customer.screens.homeService.core;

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
import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HomeServiceView {
    private HomeServiceActivity context;
    private View view;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.serviceView)
    RecyclerView serviceView;
    @BindView(R.id.secondlayout)
    LinearLayout secondlayout;
    @BindView(R.id.firslayout)
    LinearLayout firslayout;
    @BindView(R.id.textCenter)
    TextView textCenter;
    @BindView(R.id.timePicker)
    LinearLayout timePicker;
    @BindView(R.id.appointMentTime)
    TextView appointMentTime;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.homeServiceMessage)
    TextView homeServiceMessage;
    @BindView(R.id.topMssageLayout)
    LinearLayout topMssageLayout;
    ProgressDialog progressBar;

    /**
     * Binding has to come after inflation, because ButterKnife looks up the annotated ids inside
     * the returned view and fails at that point if any required id is absent.
     */
    public HomeServiceView(HomeServiceActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_home_service);
        ButterKnife.bind(this, view);
        init();
    }
    void init() {
    }
    public View getView() {
        return view;
    }
    /**
     * A PublishSubject passes on only the clicks that happen after a subscriber attaches, and
     * earlier ids are not replayed.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    // Emits the id of each clicked view
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.back, R.id.confirm, R.id.timePicker})
    public void onViewClicked(View view) {
        // For example, tapping confirm emits R.id.confirm, and subscribers tell the three buttons
        // apart by comparing against the ids listed above.
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog(){
        // The dialog is built on the first show only. setCancelable(false) stops the back key from
        // closing it, so it stays up until hideProgressDialog or onDestroy dismisses it.
        if(progressBar==null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog(){
        progressBar.dismiss();
    }


    public void onDestroy() {
        // The null check covers a screen that is destroyed before any progress dialog was shown.
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }
}
