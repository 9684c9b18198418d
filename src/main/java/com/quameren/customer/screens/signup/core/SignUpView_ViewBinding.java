/*
 * Connects SignUpView's annotated fields to views found by id in the inflated layout, and attaches
 * click listeners that all call onViewClicked. The constructor looks up each required view, casts
 * it to the field's type and keeps the five clickable views in private fields. unbind clears the
 * target's fields and removes those listeners, and it may run only once per instance.
 */
package com.quameren.customer.screens.signup.core;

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

public class SignUpView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SignUpView target;

  /**
   * Kept so unbind can remove the listener from the btn_Next view.
   */
  private View view7f090056;

  /**
   * Kept so unbind can remove the listener from the loginMessage view.
   */
  private View view7f090100;

  /**
   * Kept so unbind can remove the listener from the gentslayout view.
   */
  private View view7f0900bc;

  /**
   * Kept so unbind can remove the listener from the ladieslayout view.
   */
  private View view7f0900eb;

  /**
   * Kept so unbind can remove the listener from the back view, which has no field of its own.
   */
  private View view7f09004b;

  public SignUpView_ViewBinding(SignUpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    view7f090056 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap on Next normally produces one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.et_firstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'et_firstname'", EditText.class);
    target.et_lastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'et_lastname'", EditText.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", EditText.class);
    target.mobile_bg = Utils.findRequiredViewAsType(source, R.id.mobile_bg, "field 'mobile_bg'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginMessage, "field 'loginMessage' and method 'onViewClicked'");
    target.loginMessage = Utils.castView(view, R.id.loginMessage, "field 'loginMessage'", TextView.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gentslayout, "field 'gentslayout' and method 'onViewClicked'");
    target.gentslayout = Utils.castView(view, R.id.gentslayout, "field 'gentslayout'", LinearLayout.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ladieslayout, "field 'ladieslayout' and method 'onViewClicked'");
    target.ladieslayout = Utils.castView(view, R.id.ladieslayout, "field 'ladieslayout'", LinearLayout.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ladiescheck = Utils.findRequiredViewAsType(source, R.id.ladiescheck, "field 'ladiescheck'", ImageView.class);
    target.gentscheck = Utils.findRequiredViewAsType(source, R.id.gentscheck, "field 'gentscheck'", ImageView.class);
    // SignUpView has no field for back, so this lookup only attaches the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpView target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the layout's widgets.
    target.btn_Next = null;
    target.tbMain = null;
    target.et_firstname = null;
    target.et_lastname = null;
    target.et_mobileno = null;
    target.mobile_bg = null;
    target.tvToolbarTitle = null;
    target.loginMessage = null;
    target.gentslayout = null;
    target.ladieslayout = null;
    target.ladiescheck = null;
    target.gentscheck = null;

    // Removing each listener stops the views from calling into the target after unbind.
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
  }
}
