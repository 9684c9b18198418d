/*
 * Connects an EditNumberOtpView to an already inflated layout. The constructor looks up each
 * required view by id inside source, casts it to the type of the matching field and stores it on
 * the target. Clicks on the next button, the back icon and the resend text all go to the target's
 * single onViewClicked handler. unbind may run only once after construction: it nulls every bound
 * field on the target and removes the three click listeners, so the layout and the target stop
 * referencing each other.
 */
package com.quameren.customer.screens.editNumberOtp.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

import in.aabhasjindal.otptextview.OtpTextView;

public class EditNumberOtpView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and also serves as the flag that makes a second unbind call throw.
   */
  private EditNumberOtpView target;

  /**
   * The raw clickable views are kept so that unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View btnNextView;

  private View backView;

  private View resendotpView;

  public EditNumberOtpView_ViewBinding(final EditNumberOtpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    btnNextView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-arms, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners share one handler, so onViewClicked has to tell the views apart from
        // the clicked argument, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // need no listener.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sendlayout = Utils.findRequiredViewAsType(source, R.id.sendlayout, "field 'sendlayout'", LinearLayout.class);
    target.firstlayout = Utils.findRequiredViewAsType(source, R.id.firstlayout, "field 'firstlayout'", LinearLayout.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'editMessage'", TextView.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", EditText.class);
    target.txtcountryCode = Utils.findRequiredViewAsType(source, R.id.txtcountryCode, "field 'txtcountryCode'", TextView.class);
    target.txt_oldmobileno = Utils.findRequiredViewAsType(source, R.id.txt_oldmobileno, "field 'txt_oldmobileno'", TextView.class);
  }

  @Override
  public void unbind() {
    EditNumberOtpView target = this.target;
    // Unbinding twice is rejected here rather than failing later on the nulled view fields.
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
    target.sendlayout = null;
    target.firstlayout = null;
    target.editMessage = null;
    target.et_mobileno = null;
    target.txtcountryCode = null;
    target.txt_oldmobileno = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the screen alive.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    resendotpView.setOnClickListener(null);
    resendotpView = null;
  }
}
