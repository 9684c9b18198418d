/*
 * Wires FullImageView's annotated fields and its back-button click handler to views found in a
 * root view, and undoes that wiring in unbind. The constructor fills the fields; unbind clears
 * them and removes the stored click listener.
 */
package com.quameren.customer.screens.fullScreenImage.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class FullImageView_ViewBinding implements Unbinder {
  private FullImageView target;

  private View view7f09004b;

  public FullImageView_ViewBinding(FullImageView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is not found in source.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09004b = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FullImageView target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.message = null;
    target.viewPager = null;

    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
  }
}
