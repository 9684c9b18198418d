/*
 * Binds the three views of one service row (name text, check image and price text) onto a
 * HomeServiceAdapter.HolderView by id, and fails if any required view is absent or has the wrong
 * type.
 */
package com.quameren.customer.screens.homeService.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class HomeServiceAdapter$HolderView_ViewBinding implements Unbinder {
  private HomeServiceAdapter.HolderView target;

  public HomeServiceAdapter$HolderView_ViewBinding(HomeServiceAdapter.HolderView target, View source) {
    this.target = target;

    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeServiceAdapter.HolderView target = this.target;
    // A second unbind is an error, and the target is cleared first so the row's view fields are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textname = null;
    target.image = null;
    target.price = null;
  }
}
