/*
 * Inflates the screen's layout, binds its widgets with ButterKnife and turns button clicks and
 * completed OTP entry into RxJava streams for the presenter. It also offers helpers for the
 * progress dialog, the OTP error label and clearing the OTP boxes. The presenter subscribes to
 * both streams and reads and writes the package-private widget fields directly.
 */
package com.quameren.customer.screens.editNumberOtp.core;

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
import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;
import com.quameren.customer.utils.StaticUtils;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EditNumberOtpView {
    /**
     * A PublishSubject passes values only to current subscribers, so clicks made before the
     * presenter subscribes in onCreate are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private final PublishSubject<String> requestPublishSubjectOtp = PublishSubject.create();
    private View view;
    private EditNumberOtpActivity context;
    private ProgressDialog progressBar = null;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.editMessage)
    TextView editMessage;
    @BindView(R.id.sendlayout)
    LinearLayout sendlayout;
    @BindView(R.id.resendotp)
    TextView resendotp;
    @BindView(R.id.et_mobileno)
    EditText et_mobileno;
    @BindView(R.id.txt_mobileno)
    TextView txt_mobileno;
    @BindView(R.id.txt_oldmobileno)
    TextView txt_oldmobileno;
    @BindView(R.id.firstlayout)
    LinearLayout firstlayout;
    @BindView(R.id.otp_view)
    OtpTextView otp_view;
    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;
    @BindView(R.id.errormessage)
    TextView errormessage;
    @BindView(R.id.timerText)
    TextView timerText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txtcountryCode)
    TextView txtcountryCode;

    public EditNumberOtpView(EditNumberOtpActivity editNumberOtpActivity) {
        context = editNumberOtpActivity;
        view = StaticUtils.setScreenView(editNumberOtpActivity, R.layout.activity_edit_number_otp);
        // Binding must come before init, because init uses otp_view.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return this.view;
    }

    void init() {

        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                // Emits the whole code once every box is filled.
                requestPublishSubjectOtp.onNext(otp);

            }
        });

    }


    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    Observable<String> onOtpComplete() {
        return requestPublishSubjectOtp;
    }

    @OnClick({R.id.resendotp, R.id.back, R.id.btn_Next})
    public void onViewClicked(View view) {
        // Emits the id of the clicked view, which the presenter matches against the three bound
        // ids.
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {
        // The dialog is created once and reused. It cannot be cancelled, so the user cannot
        // dismiss it with back while a request runs.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Needs a prior showProgressDialog, because progressBar stays null until the first one.
        progressBar.dismiss();
    }

    public void onDestroy() {
        // The null check covers a screen that is closed before any dialog was shown.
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

    public void resetOtp() {
        // Setting an empty string clears every OTP box.
        otp_view.setOTP("");
    }
}
