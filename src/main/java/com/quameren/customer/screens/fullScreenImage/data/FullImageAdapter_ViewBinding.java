/*
 * Fills FullImageAdapter's two view fields from one page view and clears them again;
 * ButterKnife.bind(this, view) in instantiateItem runs this for each page.
 */
package com.quameren.customer.screens.fullScreenImage.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class FullImageAdapter_ViewBinding implements Unbinder {
  private FullImageAdapter target;

  public FullImageAdapter_ViewBinding(FullImageAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the page layout, so a layout without
    // photoview or progressbar fails at bind time.
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", ImageView.class);
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FullImageAdapter target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;
    target.progrssbar = null;
  }
}
