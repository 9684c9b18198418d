/*
 * Fills the fragment's recyclerView from the inflated view by id and clears it again on unbind.
 * The constructor throws if that id is missing or the view is not a RecyclerView. A second unbind
 * throws because the target is already cleared.
 */
package com.quameren.customer.screens.saloonBook.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class PortfolioFragment_ViewBinding implements Unbinder {
  private PortfolioFragment target;

  public PortfolioFragment_ViewBinding(PortfolioFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PortfolioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
