/*
 * Resolves each bound widget from the inflated layout and wires the three clickable ones to
 * OtpView.onViewClicked, and unbind reverses this. The clickable views are also kept in their own
 * fields, so their listeners can still be removed after the target's fields are cleared.
 */
package com.quameren.customer.screens.Otp.core;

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
   * Held so that unbind can detach the listener set below from this view.
   */
  private View view7f090056;

  private View view7f09004b;

  private View view7f090147;

  public OtpView_ViewBinding(OtpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    view7f090056 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so one
    // press yields one id on the click stream.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Widgets without a click handler are looked up and cast in one step.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09004b = view;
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
    view7f090147 = view;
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
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the layout's widgets.
    target.btn_Next = null;
    target.tbMain = null;
    target.back = null;
    target.tvToolbarTitle = null;
    target.timerText = null;
    target.txt_mobileno = null;
    target.otp_view = null;
    target.errormessage = null;
    target.resendotp = null;

    // Removing the listeners stops the views from calling back into the target after unbinding.
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
