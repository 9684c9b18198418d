/*
 * Wires FullImageView to its layout. The constructor looks up the four required widgets and the
 * back view, and stores the back view so its click listener can be removed in unbind. unbind nulls
 * every field and may run only once.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.core;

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

  private View view2131296331;

  public FullImageView_ViewBinding(final FullImageView target, View source) {
    this.target = target;

    View view;
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // Each findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // layout mismatch fails during construction.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in a field only so that unbind can detach the listener set next.
    view2131296331 = view;
    // DebouncingOnClickListener forwards the click to onViewClicked and drops repeat clicks that
    // arrive in quick succession.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.message = null;
    target.viewPager = null;

    // Clearing the listener stops the back view from calling into the target after unbind, and
    // drops the listener's reference to it.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
