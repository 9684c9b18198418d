/*
 * Owns the search screen's widgets. The constructor inflates activity_search and binds the
 * annotated fields with ButterKnife, and getView later hands the root to the activity. Filter
 * clicks are pushed as view ids into a PublishSubject, which the presenter subscribes to through
 * onViewClick. The progress dialog is created on first use and reused after that.
 */
package com.quameren.customer.screens.search.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SearchView {

    private SearchActivity context;
    private View view;
    /**
     * A PublishSubject delivers only to current subscribers, so clicks that come before the
     * presenter subscribes are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    @BindView(R.id.populerSearchLayout)
    public LinearLayout populerSearchLayout;
    @BindView(R.id.popularView)
    RecyclerView popularView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.searchedLayout)
    LinearLayout searchedLayout;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.searchedView)
    RecyclerView searchedView;

    private ProgressDialog progressBar = null;

    public SearchView(SearchActivity context) {
        this.context = context;

        //inflate the screen layout
        view = StaticUtils.setScreenView(context, R.layout.activity_search);

        // Binding has to follow inflation, because the fields are looked up in the inflated root.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    void init() {
    }

    //    expose rxjava subject as observable
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.filter})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        // Built once and made non-cancelable, so neither back nor an outside tap dismisses it
        // while a request is pending.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Expects showProgressDialog to have run first, because progressBar is null until then.
        progressBar.dismiss();
    }
}
