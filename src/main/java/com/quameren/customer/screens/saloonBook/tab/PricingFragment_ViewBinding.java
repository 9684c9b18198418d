/*
 * Binds PricingFragment's tag view and RecyclerView by id when constructed and nulls both on
 * unbind. Each lookup fails if the layout lacks the id or holds another view type there.
 */
package com.quameren.customer.screens.saloonBook.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;
import com.quameren.customer.tags.TagView;

public class PricingFragment_ViewBinding implements Unbinder {
  private PricingFragment target;

  public PricingFragment_ViewBinding(PricingFragment target, View source) {
    this.target = target;

    target.tagview = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagview'", TagView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PricingFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagview = null;
    target.recyclerView = null;
  }
}
