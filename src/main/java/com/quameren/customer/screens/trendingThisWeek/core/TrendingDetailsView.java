/*
 * Inflates the trending screen's layout and binds its widgets with ButterKnife. Clicks on back and
 * filter are turned into view ids and pushed through a PublishSubject, which the presenter
 * subscribes to. The class also owns one reusable progress dialog, which the presenter shows
 * before a request and hides when it ends.
 */
package com.quameren.customer.screens.trendingThisWeek.core;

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
import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class TrendingDetailsView {


    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.resultfound)
    TextView resultfound;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;


    /**
     * A PublishSubject delivers only to current subscribers, so clicks made before the presenter
     * subscribes are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private TrendingThisWeek context;
    private View view;
    private ProgressDialog progressBar = null;
    public TrendingDetailsView(TrendingThisWeek context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_trending_this_week);
        // Binding must follow inflation, because it looks up the widgets inside the inflated view.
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
        // Created once and then reused. It is not cancelable, so the user cannot dismiss it while
        // loading.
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
