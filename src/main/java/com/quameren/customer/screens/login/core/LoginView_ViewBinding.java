/*
 * Connects a LoginView to its inflated layout: the constructor looks up each required widget by
 * id, stores it in the matching field and attaches click listeners to Next, the sign-up message
 * and back, all forwarding to onViewClicked. It remembers the clicked views so unbind can clear
 * both the fields and the listeners, and unbind may run only once.
 */
package com.quameren.customer.screens.login.core;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  private View btnNextClickView;

  private View loginMessageClickView;

  private View backClickView;

  public LoginView_ViewBinding(LoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    btnNextClickView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, which filters out rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", EditText.class);
    target.mobile_bg = Utils.findRequiredViewAsType(source, R.id.mobile_bg, "field 'mobile_bg'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginMessage, "field 'loginMessage' and method 'onViewClicked'");
    target.loginMessage = Utils.castView(view, R.id.loginMessage, "field 'loginMessage'", TextView.class);
    loginMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is looked up only to attach its listener; the view has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_Next = null;
    target.tbMain = null;
    target.et_mobileno = null;
    target.mobile_bg = null;
    target.tvToolbarTitle = null;
    target.loginMessage = null;

    // Removing the listeners stops further clicks from reaching the detached view object.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    loginMessageClickView.setOnClickListener(null);
    loginMessageClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
