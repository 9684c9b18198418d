/*
 * Binds and releases the views of one offer list row: the constructor looks up each widget by id
 * in the row's root view and stores it in the matching HolderView field, and unbind clears them
 * all again.
 */
package com.quameren.customer.screens.offer.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class OfferAdapter$HolderView_ViewBinding implements Unbinder {
  private OfferAdapter.HolderView target;

  public OfferAdapter$HolderView_ViewBinding(OfferAdapter.HolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the row layout must hold all eight ids.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imagetype = Utils.findRequiredViewAsType(source, R.id.imagetype, "field 'imagetype'", ImageView.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
    target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
    target.typeofsallon = Utils.findRequiredViewAsType(source, R.id.typeofsallon, "field 'typeofsallon'", TextView.class);
    // The field name and the resource id are spelled differently; both are used as they stand.
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OfferAdapter.HolderView target = this.target;
    // The stored target is cleared before the fields, so a second unbind call reaches this check
    // and throws.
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
