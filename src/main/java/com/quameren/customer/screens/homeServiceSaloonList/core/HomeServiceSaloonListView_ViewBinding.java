/*
 * Wires HomeServiceSaloonListView to an inflated layout. Each bound view is looked up by id,
 * failing if it is missing or of the wrong type, and assigned to the target's field. The back and
 * filter views get debounced click listeners that call the target's onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.quameren.customer.screens.homeServiceSaloonList.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class HomeServiceSaloonListView_ViewBinding implements Unbinder {
  private HomeServiceSaloonListView target;

  /**
   * Keeps the back view so unbind can detach its listener even after the target's fields are
   * nulled; the next field does the same for filter.
   */
  private View view7f09004b;

  private View view7f0900b1;

  public HomeServiceSaloonListView_ViewBinding(final HomeServiceSaloonListView target,
      View source) {
    this.target = target;

    View view;
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.resultfound = Utils.findRequiredViewAsType(source, R.id.resultfound, "field 'resultfound'", TextView.class);
    // Looked up once and then cast, because the same view object is needed both for the field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09004b = view;
    // The debouncing listener drops clicks that come while an earlier one is still being handled,
    // so a double tap gives one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeServiceSaloonListView target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.resultfound = null;
    target.back = null;
    target.filter = null;

    // Listeners are removed so the views no longer refer to the target after unbinding.
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
