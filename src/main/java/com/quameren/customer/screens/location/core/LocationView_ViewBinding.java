/*
 * Connects LocationView's annotated fields and click handler to the inflated screen. The
 * constructor looks up each view by id in the source tree, casts it to the field's type and
 * assigns it. For the two buttons it also installs debounced listeners that forward to
 * onViewClicked. unbind reverses all of this, and it can run only once.
 */
package com.quameren.customer.screens.location.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quameren.customer.R;

public class LocationView_ViewBinding implements Unbinder {
  private LocationView target;

  private View btnAllowView;
  private View btnDisallowView;

  public LocationView_ViewBinding(LocationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type; the quoted text names the field in that error.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.firslayout = Utils.findRequiredViewAsType(source, R.id.firslayout, "field 'firslayout'", LinearLayout.class);
    target.secondlayout = Utils.findRequiredViewAsType(source, R.id.secondlayout, "field 'secondlayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_allow, "field 'btn_allow' and method 'onViewClicked'");
    target.btn_allow = Utils.castView(view, R.id.btn_allow, "field 'btn_allow'", LinearLayout.class);
    // The button view is kept so unbind can remove its listener even after the target's field is
    // nulled.
    btnAllowView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disallow, "field 'btn_disallow' and method 'onViewClicked'");
    target.btn_disallow = Utils.castView(view, R.id.btn_disallow, "field 'btn_disallow'", LinearLayout.class);
    btnDisallowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);
    target.lotty = Utils.findRequiredViewAsType(source, R.id.lotty, "field 'lotty'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    LocationView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.firslayout = null;
    target.secondlayout = null;
    target.btn_allow = null;
    target.btn_disallow = null;
    target.back = null;
    target.bottomlayout = null;
    target.lotty = null;

    // Removing the listeners drops the anonymous classes' hold on the target.
    btnAllowView.setOnClickListener(null);
    btnAllowView = null;
    btnDisallowView.setOnClickListener(null);
    btnDisallowView = null;
  }
}
