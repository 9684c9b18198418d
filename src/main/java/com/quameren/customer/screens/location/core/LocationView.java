/*
 * Builds and holds the location-permission screen. The constructor sets the layout on the activity
 * through StaticUtils, binds the annotated fields with ButterKnife, and exposes clicks on the two
 * buttons as a stream of view ids. The presenter subscribes to that stream and reads the toolbar
 * and back icon fields directly. A reusable progress dialog can be shown and hidden.
 */
package com.quameren.customer.screens.location.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.quameren.customer.R;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LocationView {

    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.firslayout)
    public LinearLayout firslayout;
    @BindView(R.id.secondlayout)
    public LinearLayout secondlayout;
    @BindView(R.id.btn_allow)
    LinearLayout btn_allow;
    @BindView(R.id.btn_disallow)
    LinearLayout btn_disallow;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bottomlayout)
    public LinearLayout bottomlayout;

    @BindView(R.id.lotty)
    public LottieAnimationView lotty;

    /**
     * A PublishSubject keeps no history, so a click made before the presenter subscribes is lost.
     */
    private final  PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    private View view;
    private ProgressDialog progressBar = null;
    private LocationPermissionActivity context;

    public LocationView(LocationPermissionActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_location_permission);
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

    @OnClick({R.id.btn_allow, R.id.btn_disallow})
    public void onViewClicked(View view) {
        // Emits the clicked view's id, for example R.id.btn_allow, which the presenter matches in
        // its switch.
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        // The dialog is made once, on the first show, and then reused; the user cannot cancel it,
        // so only hideProgressDialog closes it.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // A failed connection hides the dialog before any was shown.
        if (progressBar != null) progressBar.dismiss();
    }
}
