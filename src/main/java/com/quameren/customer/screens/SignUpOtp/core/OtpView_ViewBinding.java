/*
 * Wires OtpView's fields to the layout's widgets and sends clicks on the Next, back and resend
 * views to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the three clickable views so unbind can detach their listeners. unbind
 * clears the target's fields and those listeners, and it can run only once.
 */
package com.quameren.customer.screens.SignUpOtp.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

import in.aabhasjindal.otptextview.OtpTextView;

public class OtpView_ViewBinding implements Unbinder {
    private OtpView target;

    private View btnNextView;
    private View backView;
    private View resendotpView;

    public OtpView_ViewBinding(OtpView target, View view) {
        this.target = target;

        View temp;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        temp = Utils.findRequiredView(view, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
        target.btn_Next = Utils.castView(temp, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
        btnNextView = temp;
        // DebouncingOnClickListener ignores a click that arrives too soon after another, so a fast
        // double tap sends only one id.
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
        // click listener.
        target.tbMain = Utils.findRequiredViewAsType(view, R.id.tbMain, "field 'tbMain'", Toolbar.class);
        temp = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(temp, R.id.back, "field 'back'", ImageView.class);
        backView = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.timerText = Utils.findRequiredViewAsType(view, R.id.timerText, "field 'timerText'", TextView.class);
        target.txt_mobileno = Utils.findRequiredViewAsType(view, R.id.txt_mobileno, "field 'txt_mobileno'", TextView.class);
        target.otp_view = Utils.findRequiredViewAsType(view, R.id.otp_view, "field 'otp_view'", OtpTextView.class);
        target.errormessage = Utils.findRequiredViewAsType(view, R.id.errormessage, "field 'errormessage'", TextView.class);
        temp = Utils.findRequiredView(view, R.id.resendotp, "field 'resendotp' and method 'onViewClicked'");
        target.resendotp = Utils.castView(temp, R.id.resendotp, "field 'resendotp'", TextView.class);
        resendotpView = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtpView target = this.target;
        // Clearing target first means a second unbind call fails with this exception instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_Next = null;
        target.tbMain = null;
        target.back = null;
        target.tvToolbarTitle = null;
        target.timerText = null;
        target.txt_mobileno = null;
        target.otp_view = null;
        target.errormessage = null;
        target.resendotp = null;

        // The listeners are removed so the views no longer hold references back to the target.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        backView.setOnClickListener(null);
        backView = null;
        resendotpView.setOnClickListener(null);
        resendotpView = null;
    }
}
