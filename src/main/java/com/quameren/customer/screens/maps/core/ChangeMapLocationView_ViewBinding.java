/*
 * Binds ChangeMapLocationView's annotated fields and click handler to the inflated views, and
 * undoes the binding in unbind. The required-view lookups throw if the layout lacks ivpin or
 * cvDone.
 */
package com.quameren.customer.screens.maps.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class ChangeMapLocationView_ViewBinding implements Unbinder {
  private ChangeMapLocationView target;

  private View cvDoneView;

  public ChangeMapLocationView_ViewBinding(final ChangeMapLocationView target, View source) {
    this.target = target;

    View view;
    target.ivpin = Utils.findRequiredViewAsType(source, R.id.ivpin, "field 'ivpin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvDone, "field 'cvDone' and method 'onViewClicked'");
    target.cvDone = Utils.castView(view, R.id.cvDone, "field 'cvDone'", LinearLayout.class);
    cvDoneView = view;
    // A debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMapLocationView target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivpin = null;
    target.cvDone = null;

    // The listener is removed so the view no longer points back to the cleared target.
    cvDoneView.setOnClickListener(null);
    cvDoneView = null;
  }
}
