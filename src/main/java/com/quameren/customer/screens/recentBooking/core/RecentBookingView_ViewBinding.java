/*
 * Binds the view holder's widget fields to views in the inflated layout and wires clicks on back
 * and filter to its onViewClicked method, each through a debouncing listener. unbind reverses this
 * once, clearing the fields and listeners and forgetting the target.
 */
package com.quameren.customer.screens.recentBooking.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class RecentBookingView_ViewBinding implements Unbinder {
  private RecentBookingView target;

  private View backView;

  private View filterView;

  public RecentBookingView_ViewBinding(RecentBookingView target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or has the wrong type, and the error message
    // names the field.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.resultfound = Utils.findRequiredViewAsType(source, R.id.resultfound, "field 'resultfound'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The raw view is kept so unbind can detach its listener.
    backView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap gives one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecentBookingView target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.resultfound = null;
    target.back = null;
    target.filter = null;

    // Listeners are removed so the views no longer reach the target through them.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
