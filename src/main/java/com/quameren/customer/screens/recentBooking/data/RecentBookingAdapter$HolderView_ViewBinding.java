/*
 * Connects the eight view fields of a RecentBookingAdapter.HolderView to the children of its item
 * view by id, and releases them again. The constructor looks up each field with a required, typed
 * lookup. unbind() nulls every field and the stored target, so the binding can be released only
 * once.
 */
package com.quameren.customer.screens.recentBooking.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class RecentBookingAdapter$HolderView_ViewBinding implements Unbinder {
  private RecentBookingAdapter.HolderView target;

  public RecentBookingAdapter$HolderView_ViewBinding(RecentBookingAdapter.HolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // a different type, naming the field in the message, for example "field 'imageview'".
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imagetype = Utils.findRequiredViewAsType(source, R.id.imagetype, "field 'imagetype'", ImageView.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
    target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
    target.typeofsallon = Utils.findRequiredViewAsType(source, R.id.typeofsallon, "field 'typeofsallon'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecentBookingAdapter.HolderView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, which marks this binding as spent for
    // the check above.
    this.target = null;

    target.imageview = null;
    target.imagetype = null;
    target.sallonname = null;
    target.locationname = null;
    target.ratingstar = null;
    target.totalrating = null;
    target.typeofsallon = null;
    target.progressbar = null;
  }
}
