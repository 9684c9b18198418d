/*
 * Owns the OTP screen's layout and widgets. It inflates the layout for the activity, binds the
 * widgets with ButterKnife, and exposes two streams, one of clicked view ids and one of completed
 * OTP strings, which the presenter subscribes to. The presenter also writes to the package-private
 * widget fields directly, such as the mobile number and timer texts. The helper methods cover the
 * progress dialog, the error line and clearing the entered code.
 */
package com.quameren.customer.screens.LoginOtp.core;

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
import com.quameren.customer.screens.LoginOtp.OtpActivity;
import com.quameren.customer.utils.StaticUtils;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class OtpView {
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_mobileno)
    TextView txt_mobileno;
    @BindView(R.id.otp_view)
    OtpTextView otp_view;
    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;
    @BindView(R.id.resendotp)
    TextView resendotp;
    @BindView(R.id.timerText)
    TextView timerText;
    @BindView(R.id.errormessage)
    TextView errormessage;
    /**
     * PublishSubject passes each event only to current subscribers and replays nothing to later
     * ones.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private final PublishSubject<String> requestPublishSubjectOtp = PublishSubject.create();
    private OtpActivity context;
    private View view;
    private ProgressDialog progressBar = null;

    public OtpView(OtpActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(this.context, R.layout.activity_otp_login);
        // Binding must happen before init, because init uses otp_view.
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
                // Fires once every OTP box is filled, and sends the code down the second stream.
                requestPublishSubjectOtp.onNext(otp);
            }
        });
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    /**
     * Next, back and resend share one handler; the presenter tells them apart by view id.
     */
    @OnClick({R.id.btn_Next, R.id.back, R.id.resendotp})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    Observable<String> onOtpComplete() {
        return requestPublishSubjectOtp;
    }

    public void showProgressDialog() {
        // The dialog is created once and then reused. It is not cancelable, so only
        // hideProgressDialog or onDestroy closes it.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // showProgressDialog must have run first, because progressBar stays null until it does.
        progressBar.dismiss();
    }

    public void onDestroy() {
        if (progressBar != null) progressBar.dismiss();

    }

    public void showOtpError() {
        errormessage.setVisibility(View.VISIBLE);
    }

    public void hideOtpError() {
        errormessage.setVisibility(View.GONE);
    }

    public void resetOtp() {
        // Setting an empty string clears the entered digits so the user can type the code again
        // after a wrong one.
        otp_view.setOTP("");
    }
}
