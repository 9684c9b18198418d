/*
 * Builds the view layer of the offer screen. The constructor inflates the layout through
 * StaticUtils and binds the toolbar, the list, the result count and the back and filter buttons
 * with ButterKnife. Clicks on back or filter are pushed as view ids into a PublishSubject that the
 * presenter subscribes to. The class also owns one progress dialog, which is reused between
 * requests.
 */
package com.quameren.customer.screens.offer.core;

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
import com.quameren.customer.screens.offer.OfferActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class OfferView {


    private OfferActivity context;
    private View view;
    /**
     * A PublishSubject delivers only clicks made after subscription, so the presenter has to
     * subscribe before the user can tap.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private ProgressDialog progressBar = null;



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


    public OfferView(OfferActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_offers);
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
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }


    public void showProgressDialog() {
        // Created on first use and not cancelable, so it stays on screen until hideProgressDialog
        // dismisses it.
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
