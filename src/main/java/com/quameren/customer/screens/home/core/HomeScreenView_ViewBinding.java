/*
 * Binds HomeScreenView's tabLayout to the TabLayout with id tablayout under source, and clears it
 * on unbind.
 */
package com.quameren.customer.screens.home.core;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;

public class HomeScreenView_ViewBinding implements Unbinder {
  private HomeScreenView target;

  public HomeScreenView_ViewBinding(HomeScreenView target, View source) {
    this.target = target;

    // Throws, naming the field, when source holds no such view.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HomeScreenView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
