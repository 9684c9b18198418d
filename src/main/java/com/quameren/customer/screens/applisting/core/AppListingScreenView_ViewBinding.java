/*
 * Finds each @BindView widget of AppListingScreenView in a source view by its id, checks its type
 * and stores it in the target's field. unbind sets those fields back to null and may run only
 * once.
 */
package com.quameren.customer.screens.applisting.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;
import com.quameren.customer.utils.view.CustomRecyclerView;

public class AppListingScreenView_ViewBinding implements Unbinder {
  private AppListingScreenView target;

  public AppListingScreenView_ViewBinding(AppListingScreenView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type. The
    // quoted description names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.ivEnd, "field 'ivEnd'", AppCompatImageView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.rvAppList = Utils.findRequiredViewAsType(source, R.id.rvAppList, "field 'rvAppList'", CustomRecyclerView.class);
    target.llEmptyViewMain = Utils.findRequiredViewAsType(source, R.id.llEmptyViewMain, "field 'llEmptyViewMain'", LinearLayout.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppListingScreenView target = this.target;
    // target was set to null by the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivEnd = null;
    target.tbMain = null;
    target.rvAppList = null;
    target.llEmptyViewMain = null;
    target.rlAds = null;
  }
}
