/*
 * Performs the ButterKnife binding for NewSalonView. The constructor looks up each required widget
 * in the source view, assigns it to the target's fields, and wires back and filter to the target's
 * onViewClicked through debouncing listeners. unbind reverses all of this, clearing fields and
 * listeners, and may run only once.
 */
package com.quameren.customer.screens.newSalonDetails.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class NewSalonView_ViewBinding implements Unbinder {
  private NewSalonView target;

  private View backView;

  private View filterView;

  public NewSalonView_ViewBinding(NewSalonView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the widget has another type, so a
    // layout missing any of these fails when binding.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.resultfound = Utils.findRequiredViewAsType(source, R.id.resultfound, "field 'resultfound'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach this listener later.
    backView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs, so a fast
    // double tap reaches onViewClicked once.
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
    NewSalonView target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.resultfound = null;
    target.back = null;
    target.filter = null;

    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
