/*
 * Inflates the salon details layout and binds its widgets with ButterKnife. The widgets are
 * exposed as package-private fields that the presenter uses directly. Clicks on back and filter
 * become view ids on a PublishSubject, which the presenter subscribes to. The view also owns one
 * progress dialog that is reused across requests.
 */
package com.quameren.customer.screens.saloonDetails.core;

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
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SaloonDetailsView {

    private SaloonDetailsActivity context;
    private View view;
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

    /**
     * A PublishSubject does not replay, so clicks made before the presenter subscribes are lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    public SaloonDetailsView(SaloonDetailsActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_saloon_details);
        // Binding happens in the constructor, so the widget fields are set before the presenter's
        // onCreate uses them.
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

    // To show progress dialog during processing request
    public void showProgressDialog() {
        // The dialog is created lazily once and then reused. It cannot be cancelled, so the user
        // cannot dismiss it while a request runs.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    // To hide progress dialog when data received or failed
    public void hideProgressDialog() {
        // This relies on showProgressDialog having created the dialog first.
        progressBar.dismiss();
    }

}
