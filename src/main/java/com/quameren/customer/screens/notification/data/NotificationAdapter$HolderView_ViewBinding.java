/*
 * Wires the four views of a notification row into a HolderView and releases them again. The
 * constructor looks up each view by id in the inflated row and assigns it to the matching field.
 * unbind nulls those fields so the holder no longer references the row's views.
 */
package com.quameren.customer.screens.notification.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class NotificationAdapter$HolderView_ViewBinding implements Unbinder {
  private NotificationAdapter.HolderView target;

  public NotificationAdapter$HolderView_ViewBinding(NotificationAdapter.HolderView target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.HolderView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.sallonname = null;
    target.time = null;
    target.message = null;
  }
}
