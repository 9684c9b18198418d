/*
 * ButterKnife binding for a search-result row. The constructor finds the title, image, navigate
 * icon and progress bar in the row and stores them on the holder. unbind sets all four to null so
 * the holder no longer keeps them.
 */
package com.quameren.customer.screens.search.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SearchedAdapter$HolderView_ViewBinding implements Unbinder {
  private SearchedAdapter.HolderView target;

  @UiThread
  public SearchedAdapter$HolderView_ViewBinding(SearchedAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or has the wrong view type. The message
    // names the holder field involved.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.navigateIcon = Utils.findRequiredViewAsType(source, R.id.navigateIcon, "field 'navigateIcon'", ImageView.class);
    // The field is named progrssbar while the id is progressbar, so a failed lookup reports field
    // 'progrssbar'.
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchedAdapter.HolderView target = this.target;
    // Guards against a second unbind; target is cleared before the four fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageview = null;
    target.navigateIcon = null;
    target.progrssbar = null;
  }
}
