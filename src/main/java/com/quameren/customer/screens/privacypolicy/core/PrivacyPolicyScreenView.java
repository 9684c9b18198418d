/*
 * Builds the screen's layout and fills it from the activity's launch intent. The constructor
 * inflates the layout through StaticUtils.setScreenView and binds the web view and title fields
 * with ButterKnife. init then sets up the web view, loads the address from the "UrlPrivacyPolicy"
 * extra and shows the "webTitle" extra as the title. onViewClick exposes a subject that the
 * presenter subscribes to.
 */
package com.quameren.customer.screens.privacypolicy.core;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PrivacyPolicyScreenView {
    @BindView(R.id.webName)
    TextView webName;
    private PrivacyPolicyActivity context;

    @BindView(R.id.wvAll)
    WebView wvAll;

    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private View view;

    public PrivacyPolicyScreenView(PrivacyPolicyActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_webview_all);
        // Binding has to run before init, which reads wvAll and webName; without it both fields
        // are null and init fails.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    private void init() {
        wvAll.clearCache(true);
        wvAll.getSettings().setJavaScriptEnabled(true);
        wvAll.getSettings().setBuiltInZoomControls(true);
        wvAll.setInitialScale(1);
        wvAll.getSettings().setLoadWithOverviewMode(true);
        wvAll.getSettings().setUseWideViewPort(true);
        wvAll.loadUrl(context.getIntent().getStringExtra("UrlPrivacyPolicy"));
        webName.setText(context.getIntent().getStringExtra("webTitle"));
    }

    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }
}
