/*
 * Connects SearchView's annotated fields to views found in the inflated layout, and fails if a
 * required view is missing or has the wrong type. The filter view gets a debounced click listener
 * that forwards to onViewClicked, and its reference is kept so unbind can remove that listener.
 * unbind clears every bound field and the target, so a second call throws.
 */
package com.quameren.customer.screens.search.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  /**
   * Kept so that unbind can detach the click listener from the filter view.
   */
  private View view7f0900b1;

  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    View view;
    target.populerSearchLayout = Utils.findRequiredViewAsType(source, R.id.populerSearchLayout, "field 'populerSearchLayout'", LinearLayout.class);
    target.popularView = Utils.findRequiredViewAsType(source, R.id.popularView, "field 'popularView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.searchedLayout = Utils.findRequiredViewAsType(source, R.id.searchedLayout, "field 'searchedLayout'", LinearLayout.class);
    // The filter view is looked up once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
    view7f0900b1 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchedView = Utils.findRequiredViewAsType(source, R.id.searchedView, "field 'searchedView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    // A second unbind is rejected, because the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.populerSearchLayout = null;
    target.popularView = null;
    target.et_search = null;
    target.searchedLayout = null;
    target.filter = null;
    target.searchedView = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // target.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
