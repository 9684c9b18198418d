/*
 * Binds the view fields of a SalonDetailsAdapter.HolderView to child views of an inflated row, and
 * later clears them. The constructor looks up each id under `source` and casts the view to the
 * field's type. `unbind` nulls every field so the holder stops referencing the views, and it may
 * run only once per binding.
 */
package com.quameren.customer.screens.homeServiceSaloonList.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SalonDetailsAdapter$HolderView_ViewBinding implements Unbinder {
  private SalonDetailsAdapter.HolderView target;

  public SalonDetailsAdapter$HolderView_ViewBinding(SalonDetailsAdapter.HolderView target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup fails at once if the id is missing or the view is of another
    // type. The quoted string names the field in that error.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imagetype = Utils.findRequiredViewAsType(source, R.id.imagetype, "field 'imagetype'", ImageView.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
    target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
    target.typeofsallon = Utils.findRequiredViewAsType(source, R.id.typeofsallon, "field 'typeofsallon'", TextView.class);
    // The message names the field `progrssbar`, not the id `progressbar`, so an error points at
    // the Java field.
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SalonDetailsAdapter.HolderView target = this.target;
    // A second `unbind` finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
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
