/*
 * Connects OfferView to its layout. The constructor looks up each bound view by id, stores it in
 * the matching OfferView field and attaches click listeners to the back and filter buttons that
 * call onViewClicked. The two button views are kept here so that unbind can remove those listeners
 * after clearing the fields.
 */
package com.quameren.customer.screens.offer.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class OfferView_ViewBinding implements Unbinder {
  private OfferView target;

  private View view7f09004b;

  private View view7f0900b1;

  public OfferView_ViewBinding(final OfferView target, View source) {
    this.target = target;

    View view;
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.resultfound = Utils.findRequiredViewAsType(source, R.id.resultfound, "field 'resultfound'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, naming both the field and
    // the method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09004b = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap on back or filter reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OfferView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.resultfound = null;
    target.back = null;
    target.filter = null;

    // Removing the listeners drops their references to target, so the button views no longer keep
    // OfferView reachable.
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
