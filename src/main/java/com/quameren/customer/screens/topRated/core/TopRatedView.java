/*
 * Inflates the top-rated layout, binds its widgets with ButterKnife, and turns back and filter
 * clicks into a stream of view ids through a PublishSubject that the presenter subscribes to. It
 * also owns one lazily created progress dialog that is reused for every load.
 */
package com.quameren.customer.screens.topRated.core;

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
import com.quameren.customer.screens.topRated.TopRatedActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class TopRatedView {
    /**
     * A PublishSubject emits only to current subscribers, so clicks made before the presenter
     * subscribes are lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private ProgressDialog progressBar = null;
    private TopRatedActivity context;
    private View view;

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

    public TopRatedView(TopRatedActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_top_rated);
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

    @OnClick({R.id.back, R.id.filter})
    public void onViewClicked(View view) {
        // Emits the id of the clicked view, which the presenter matches against R.id.back and
        // R.id.filter.
        requestPublishSubject.onNext(view.getId());
    }

    // region to Show and Hide Loader
    public void showProgressDialog() {
        // Created once and reused for later loads; setting it non-cancelable stops the user from
        // dismissing it while a request is running.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Must follow a showProgressDialog call, because progressBar stays null until the first
        // one.
        progressBar.dismiss();
    }
    // endregion
}
