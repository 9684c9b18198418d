/*
 * Fills the adapter's photoview and progressbar fields from a page view, failing if either id is
 * missing or has the wrong type, and clears them on unbind.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.data;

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

    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FullImageAdapter target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;
    target.progressbar = null;
  }
}
