/*
 * ButterKnife binding that finds the title TextView in a popular-search row and stores it on the
 * holder; unbind clears it again.
 */
package com.quameren.customer.screens.search.data.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class PopularSearchAdapter$HolderView_ViewBinding implements Unbinder {
  private PopularSearchAdapter.HolderView target;

  @UiThread
  public PopularSearchAdapter$HolderView_ViewBinding(PopularSearchAdapter.HolderView target,
      View source) {
    this.target = target;

    // Throws if the row has no view with id title or that view is not a TextView, and names the
    // field in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularSearchAdapter.HolderView target = this.target;
    // A second unbind fails here because the first one set target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
