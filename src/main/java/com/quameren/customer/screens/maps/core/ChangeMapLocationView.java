/*
 * Inflates the map screen, binds the pin image and Done button with ButterKnife, and turns clicks
 * into a stream of view ids for the presenter. It also owns a single non-cancelable progress
 * dialog.
 */
package com.quameren.customer.screens.maps.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ChangeMapLocationView {
    /**
     * Each click is pushed as its view id, and subscribers get only clicks made after they
     * subscribe.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    /**
     * Created on first show and reused afterwards, so hideProgressDialog requires
     * showProgressDialog to have run at least once.
     */
    private ProgressDialog progressBar = null;
    @BindView(R.id.ivpin)
    ImageView ivpin;
    @BindView(R.id.cvDone)
    LinearLayout cvDone;
    private ChangeMapLocationActivity context;
    private View view;

    public ChangeMapLocationView(ChangeMapLocationActivity context) {
        this.context = context;
        // The layout must be set before bind, because ButterKnife looks up ivpin and cvDone in
        // this view.
        this.view = StaticUtils.setScreenView(context, R.layout.activity_change_map_location);
        ButterKnife.bind(this, view);
        init();
    }

    void init() {

    }

    public View getView() {
        return this.view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.cvDone})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        progressBar.dismiss();
    }
}
