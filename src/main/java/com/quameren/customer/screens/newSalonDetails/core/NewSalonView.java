/*
 * Inflates the new-salon layout, binds its widgets with ButterKnife, and turns back and filter
 * clicks into view ids pushed on a subject that the presenter subscribes to. It also owns one
 * lazily created, non-cancelable progress dialog that is reused each time it is shown.
 */
package com.quameren.customer.screens.newSalonDetails.core;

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
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class NewSalonView {

    private NewSalonActivity context;
    private View view;
    /**
     * A PublishSubject replays nothing, so any click emitted before the presenter subscribes is
     * lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private ProgressDialog progressBar = null;

    @BindView(R.id.tbMain) Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;

    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.resultfound) TextView resultfound;

    @OnClick({
            R.id.back,
            R.id.filter
    })


    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());

    }

    @BindView(R.id.back) ImageView back;
    @BindView(R.id.filter) ImageView filter;


    public NewSalonView(NewSalonActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_new_salon);
        ButterKnife.bind(this, view);

        init();
    }


    public View getView() {
        return view;
    }

    /**
     * The dialog is built once and reused; each call resets the message before showing it.
     */
    public void showProgressDialog() {
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    /**
     * Requires an earlier showProgressDialog, since progressBar stays null until then.
     */
    public void hideProgressDialog() {
        progressBar.dismiss();
    }


    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    void init() {

    }
}
