/*
 * Inflates the salon list layout and binds its toolbar, list, count label and two buttons with
 * ButterKnife. Clicks on back and filter become a stream of view ids that the presenter subscribes
 * to. The view also owns one lazily created modal progress dialog, which the presenter shows and
 * hides around network calls.
 */
package com.quameren.customer.screens.homeServiceSaloonList.core;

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
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HomeServiceSaloonListView {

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

    private View view;
    private HomeServiceSaloonListActivity context;

    /**
     * A PublishSubject passes on only the clicks that happen after subscription, so clicks before
     * the presenter's onCreate are lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private ProgressDialog progressBar = null;

    public HomeServiceSaloonListView(HomeServiceSaloonListActivity context) {
        this.context = context;

        view = StaticUtils.setScreenView(context, R.layout.activity_saloon_details);
        // Binding must follow inflation so that every annotated field points to a view in this
        // layout.
        ButterKnife.bind(this, view);

        init();
    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    void init() {

    }

    /**
     * Both buttons share this handler; the id tells the presenter which one was tapped.
     */
    @OnClick({R.id.back, R.id.filter})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        if (progressBar == null) {
            // Created once and reused on later shows; it cannot be cancelled, so the user can't
            // dismiss it with back while loading.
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
