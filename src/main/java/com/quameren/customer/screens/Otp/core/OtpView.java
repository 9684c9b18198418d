/*
 * Builds its root view from the activity_otp layout through StaticUtils, binds its widgets with
 * ButterKnife and turns taps on the next button, back icon and resend label into a stream of view
 * ids that the presenter subscribes to. The widget fields stay package-private so that the
 * presenter and the binding class can reach them.
 */
package com.quameren.customer.screens.Otp.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.Otp.OtpActivity;
import com.quameren.customer.utils.StaticUtils;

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
     * A PublishSubject does not replay, so only taps after the presenter subscribes reach it.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private OtpActivity context;
    private View view;

    public OtpView(OtpActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_otp);
        // Binding must run before anything reads the widget fields, which stay null until then.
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

    @OnClick({R.id.btn_Next, R.id.back, R.id.resendotp})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }
}
