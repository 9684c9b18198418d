/*
 * Loads the settings layout, binds its widgets with ButterKnife and turns menu and click events
 * into integer ids on a PublishSubject that the presenter subscribes to. It also shows the
 * installed version text when the presenter reports the result of the update check.
 */
package com.quameren.customer.screens.setting.core;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.BuildConfig;
import com.quameren.customer.R;
import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SettingScreenView {
    /**
     * Emits ids only to current subscribers, so ids sent before the presenter subscribes are lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    @BindView(R.id.tvToolbarTitle)
    AppCompatTextView tvToolbarTitle;
    @BindView(R.id.ivEnd)
    AppCompatImageView ivEnd;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvCurrentAppVersion)
    AppCompatTextView tvCurrentAppVersion;
    @BindView(R.id.tvLicenses)
    AppCompatTextView tvLicenses;
    private SettingActivity context;
    private View view;

    public SettingScreenView(SettingActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(this.context, R.layout.activity_settings);
        // Binding must follow layout setup, because the annotated fields are looked up inside this
        // view.
        ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }

    /**
     * Forwards only the home item; any other menu id is ignored.
     */
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                requestPublishSubject.onNext(android.R.id.home);
                break;
        }
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    void updateAppButtonClicked() {
        StaticUtils.rateApp(context);
        context.finish();
    }

    @OnClick({R.id.tvCurrentAppVersion, R.id.tvLicenses})
    public void onViewClicked(View view) {
        // The version and licences text views each emit their own resource id here.
        requestPublishSubject.onNext(view.getId());
    }

    protected void init() {

    }

    void onPostCreate(Bundle savedInstanceState) {
    }

    void updateAppVersionView(boolean isUpdateAvailable) {
        // The text is the installed-version label followed by the build's version name, whatever
        // value the flag has.
        tvCurrentAppVersion.setText(context.getString(R.string.installed_app_version).concat(BuildConfig.VERSION_NAME));
    }
}
