/*
 * Binds a HolderView's eight fields to child views of its row and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind nulls
 * those fields and drops the target, so the binding no longer holds the row's views.
 */
package com.quameren.customer.screens.saloonDetails.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SalonDetailsAdapter$HolderView_ViewBinding implements Unbinder {
  private SalonDetailsAdapter.HolderView target;

  public SalonDetailsAdapter$HolderView_ViewBinding(SalonDetailsAdapter.HolderView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type, and
    // the message names the field. A layout change therefore fails when the row is bound, not
    // later.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imagetype = Utils.findRequiredViewAsType(source, R.id.imagetype, "field 'imagetype'", ImageView.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
    target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
    target.typeofsallon = Utils.findRequiredViewAsType(source, R.id.typeofsallon, "field 'typeofsallon'", TextView.class);
    // The field is spelled progrssbar but the id is progressbar, and the error message quotes the
    // field name.
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalonDetailsAdapter.HolderView target = this.target;
    // A second unbind throws, because the first one already cleared target.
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
