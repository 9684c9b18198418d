/*
 * Binds the OTP screen's views from an inflated layout onto fields of an OtpView through
 * ButterKnife, and wires three clickable views to the target's onViewClicked handler. The
 * constructor looks up each id in source, casts it to the field's type and stores it on the
 * target. unbind reverses this and must run only once; afterwards the target's view fields are
 * null and the clickable views hold no listeners.
 */
package com.quameren.customer.screens.LoginOtp.core;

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

  /**
   * Each clickable view is also kept here so that unbind can remove its listener after the
   * target's fields have been nulled.
   */
  private View btnNextView;

  private View backView;

  private View resendotpView;

  public OtpView_ViewBinding(final OtpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted description is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    btnNextView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables, so a quick
    // double tap reaches onViewClicked once. The same handler serves all three views and receives
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TextView.class);
    target.txt_mobileno = Utils.findRequiredViewAsType(source, R.id.txt_mobileno, "field 'txt_mobileno'", TextView.class);
    target.otp_view = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otp_view'", OtpTextView.class);
    target.errormessage = Utils.findRequiredViewAsType(source, R.id.errormessage, "field 'errormessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resendotp, "field 'resendotp' and method 'onViewClicked'");
    target.resendotp = Utils.castView(view, R.id.resendotp, "field 'resendotp'", TextView.class);
    resendotpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtpView target = this.target;
    // A second call fails here instead of running on already-cleared fields.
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

    // Each listener captures target, so clearing it stops the view from referencing the OtpView.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    resendotpView.setOnClickListener(null);
    resendotpView = null;
  }
}
