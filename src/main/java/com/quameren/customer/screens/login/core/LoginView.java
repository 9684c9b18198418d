/*
 * Inflates the login layout, binds its widgets with ButterKnife and turns taps on Next, back and
 * the sign-up message into a stream of view ids for the presenter. It also owns one progress
 * dialog that the presenter shows and hides around the login request.
 */
package com.quameren.customer.screens.login.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LoginView {

    @BindView(R.id.loginMessage)
    TextView loginMessage;
    @BindView(R.id.mobile_bg)
    LinearLayout mobile_bg;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;

    @BindView(R.id.et_mobileno)
    EditText et_mobileno;


    @BindView(R.id.tbMain)
    Toolbar tbMain;
    /**
     * A PublishSubject passes each click only to subscribers present at that moment and keeps no
     * history.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();



    private ProgressDialog progressBar = null;

    private LoginActivity context;
    private View view;


    public LoginView(LoginActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_login);
        // Binding must follow inflation, since the bound fields and click listeners are looked up
        // in the inflated view.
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

    @OnClick({R.id.btn_Next,R.id.back,R.id.loginMessage})
    public void onViewClicked(View view)
    {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        // The dialog is created once and reused; setCancelable(false) keeps the user from
        // dismissing it while the request runs.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    /**
     * Expects showProgressDialog to have run first, because progressBar starts out null.
     */
    public void hideProgressDialog() {
        progressBar.dismiss();
    }

    public void onDestroy() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }
}
