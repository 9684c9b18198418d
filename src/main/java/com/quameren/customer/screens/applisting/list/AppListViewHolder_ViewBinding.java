/*
 * Fills the view holder's icon and name fields from the row view by id, and clears them again on
 * unbind. The constructor fails if a required view is missing or has the wrong type. A second
 * unbind throws, because the first one nulls target.
 */
package com.quameren.customer.screens.applisting.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class AppListViewHolder_ViewBinding implements Unbinder {
  private AppListViewHolder target;

  @UiThread
  public AppListViewHolder_ViewBinding(AppListViewHolder target, View source) {
    this.target = target;

    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppName = null;
  }
}
