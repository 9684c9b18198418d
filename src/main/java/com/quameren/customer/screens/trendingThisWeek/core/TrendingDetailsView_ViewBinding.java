/*
 * Wires TrendingDetailsView to its inflated layout. The constructor looks up each annotated widget
 * by id, failing if any is missing or of the wrong type, and routes clicks on back and filter to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners, and it
 * may be called only once.
 */
package com.quameren.customer.screens.trendingThisWeek.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class TrendingDetailsView_ViewBinding implements Unbinder {


  private TrendingDetailsView target;

  /**
   * These hold the back and filter views so that unbind can remove their click listeners
   * afterwards.
   */
  private View view2131296331;
  private View view2131296433;

  public TrendingDetailsView_ViewBinding(final TrendingDetailsView target, View source) {
    this.target = target;

    View view;
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.resultfound = Utils.findRequiredViewAsType(source, R.id.resultfound, "field 'resultfound'", TextView.class);
    // The back view is stored both in the target's field and in view2131296331, and its listener
    // forwards each click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296331 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap posts one id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrendingDetailsView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.resultfound = null;
    target.back = null;
    target.filter = null;

    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
  }
}
