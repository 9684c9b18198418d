/*
 * Inflates the OTP sign-up layout, binds its widgets with ButterKnife, and turns clicks and OTP
 * completion into RxJava streams for the presenter. It also owns a reused progress dialog and
 * shows or hides the error label and clears the OTP input on request. The widgets are
 * package-visible, so the presenter sets text on them directly.
 */
package com.quameren.customer.screens.SignUpOtp.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.SignUpOtp.OtpActivity;
import com.quameren.customer.utils.StaticUtils;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class OtpView {
    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.timerText)
    TextView timerText;
    @BindView(R.id.txt_mobileno)
    TextView txt_mobileno;
    @BindView(R.id.otp_view)
    OtpTextView otp_view;
    @BindView(R.id.errormessage)
    TextView errormessage;
    @BindView(R.id.resendotp)
    TextView resendotp;
    /**
     * A PublishSubject delivers only to current subscribers, so clicks made before the presenter
     * subscribes in onCreate are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private final PublishSubject<String> requestPublishSubjectOtp = PublishSubject.create();
    private View view;
    private OtpActivity context;

    public OtpView(OtpActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_otp_signup);
        // bind fills the @BindView fields; init must run after it because otp_view is null until
        // then.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    void init() {
        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                requestPublishSubjectOtp.onNext(otp);
            }
        });
    }

    /**
     * Each of the three ids is pushed as an Integer, and the presenter switches on it.
     */
    @OnClick({R.id.btn_Next, R.id.back, R.id.resendotp})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    Observable<String> onOtpComplete() {
        return requestPublishSubjectOtp;
    }

    private ProgressDialog progressBar = null;

    /**
     * Created once and reused. The user cannot cancel it, so it stays until hideProgressDialog or
     * onDestroy dismisses it.
     */
    public void showProgressDialog() {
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

    public void onDestroy() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    public void showOtpError() {
        errormessage.setVisibility(View.VISIBLE);
    }

    public void hideOtpError() {
        errormessage.setVisibility(View.GONE);
    }

    /**
     * Setting an empty OTP clears every box so the user can retype after a 400 response.
     */
    public void resetOtp() {
        otp_view.setOTP("");
    }
}
