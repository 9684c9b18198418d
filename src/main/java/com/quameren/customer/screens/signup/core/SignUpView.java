/*
 * Inflates the sign-up layout, binds its widgets with ButterKnife and turns clicks into a stream
 * of view ids. The presenter reads the bound fields directly, subscribes to onViewClick and calls
 * the progress dialog methods around the network request. onDestroy dismisses any dialog still
 * open.
 */
package com.quameren.customer.screens.signup.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.signup.SignUpActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SignUpView {
    /**
     * A PublishSubject delivers only to current subscribers, so clicks made before the presenter
     * subscribes are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.et_firstname)
    EditText et_firstname;
    @BindView(R.id.et_lastname)
    EditText et_lastname;
    @BindView(R.id.et_mobileno)
    EditText et_mobileno;
    @BindView(R.id.mobile_bg)
    LinearLayout mobile_bg;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.loginMessage)
    TextView loginMessage;
    @BindView(R.id.gentslayout)
    LinearLayout gentslayout;
    @BindView(R.id.ladieslayout)
    LinearLayout ladieslayout;
    @BindView(R.id.ladiescheck)
    ImageView ladiescheck;
    @BindView(R.id.gentscheck)
    ImageView gentscheck;

    private SignUpActivity context;
    private View view;
    private ProgressDialog progressBar = null;

    public SignUpView(SignUpActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_sign_up);
        // Binding needs the inflated view, so every widget field stays null until this line runs.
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
    /**
     * One handler covers all five ids, and the id passed on is what the presenter's switch
     * matches.
     */
    @OnClick({R.id.back, R.id.btn_Next, R.id.loginMessage, R.id.gentslayout,R.id.ladieslayout})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        // The dialog is created on first use and reused afterwards. It is non-cancelable, so the
        // user can't dismiss it while a request runs.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Expects showProgressDialog to have run first, since progressBar is only created there.
        progressBar.dismiss();
    }

    public void onDestroy() {
        // Guarded because the dialog exists only if a request was started.
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }
}
