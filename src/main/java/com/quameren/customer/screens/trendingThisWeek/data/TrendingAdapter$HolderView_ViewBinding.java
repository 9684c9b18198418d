/*
 * Binds the eight views of a trending list row to a TrendingAdapter.HolderView and clears them
 * again. The constructor looks up each id under the row's root view and casts it to the field's
 * type. unbind() nulls every field and may run only once per binding.
 */
package com.quameren.customer.screens.trendingThisWeek.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class TrendingAdapter$HolderView_ViewBinding implements Unbinder {
  private TrendingAdapter.HolderView target;

  public TrendingAdapter$HolderView_ViewBinding(TrendingAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so a mismatched layout fails as soon as a row is created.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imagetype = Utils.findRequiredViewAsType(source, R.id.imagetype, "field 'imagetype'", ImageView.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
    target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
    target.typeofsallon = Utils.findRequiredViewAsType(source, R.id.typeofsallon, "field 'typeofsallon'", TextView.class);
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled. A
    // second call then finds null and throws instead of silently succeeding.
    TrendingAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.imagetype = null;
    target.sallonname = null;
    target.locationname = null;
    target.ratingstar = null;
    target.totalrating = null;
    target.typeofsallon = null;
    target.progrssbar = null;
  }
}
