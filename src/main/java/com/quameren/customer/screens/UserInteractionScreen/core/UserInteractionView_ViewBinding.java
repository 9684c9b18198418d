/*
 * Fills UserInteractionView's two widget fields from the inflated layout and wires both buttons to
 * its onViewClicked; unbind undoes all of that once.
 */
package com.quameren.customer.screens.UserInteractionScreen.core;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class UserInteractionView_ViewBinding implements Unbinder {
  private UserInteractionView target;

  private View btnLoginView;

  private View btnSignupView;

  public UserInteractionView_ViewBinding(UserInteractionView target, View source) {
    this.target = target;

    // Required lookups: a missing id or wrong widget type fails here with an error naming the
    // field or method.
    target.splashVideoView = Utils.findRequiredViewAsType(source, R.id.splash_video_view, "field 'splashVideoView'", VideoView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_Login, "method 'onViewClicked'");
    btnLoginView = view;
    // The debouncing listener drops taps that follow too quickly after a handled one, so a double
    // tap does not fire navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_singup, "method 'onViewClicked'");
    btnSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInteractionView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashVideoView = null;
    target.tvLink = null;

    // The button references are kept only so their listeners can be removed here.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
  }
}
