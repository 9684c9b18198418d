/*
 * Looks up the settings widgets inside a root view, stores them in a SettingScreenView, and
 * connects clicks on the version and licences views to its onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.quameren.customer.screens.setting.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SettingScreenView_ViewBinding implements Unbinder {
  private SettingScreenView target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View appVersionViewClickable;

  private View licensesViewClickable;

  public SettingScreenView_ViewBinding(final SettingScreenView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // mismatches surface at bind time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.ivEnd, "field 'ivEnd'", AppCompatImageView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    // The view is fetched untyped first because it serves both as the typed field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tvCurrentAppVersion, "field 'tvCurrentAppVersion' and method 'onViewClicked'");
    target.tvCurrentAppVersion = Utils.castView(view, R.id.tvCurrentAppVersion, "field 'tvCurrentAppVersion'", AppCompatTextView.class);
    appVersionViewClickable = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables itself on the main
    // thread's next pass, so a quick double tap gives one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLicenses, "field 'tvLicenses' and method 'onViewClicked'");
    target.tvLicenses = Utils.castView(view, R.id.tvLicenses, "field 'tvLicenses'", AppCompatTextView.class);
    licensesViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingScreenView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivEnd = null;
    target.tbMain = null;
    target.tvCurrentAppVersion = null;
    target.tvLicenses = null;

    // Removing the listeners stops the views from calling into the cleared target.
    appVersionViewClickable.setOnClickListener(null);
    appVersionViewClickable = null;
    licensesViewClickable.setOnClickListener(null);
    licensesViewClickable = null;
  }
}
