/*
 * ButterKnife binding for FilterView. The constructor looks up each annotated widget in the source
 * tree and assigns it, failing if any widget is missing or has the wrong type. It also attaches
 * debounced click listeners to the clear and apply layouts, and both listeners forward to
 * onViewClicked. unbind nulls every field and detaches both listeners, and it may run only once.
 */
package com.quameren.customer.screens.filter.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;
import com.quameren.customer.seekbar.RangeSeekBar;
import com.quameren.customer.tags.MultipleSelectionTagView;
import com.quameren.customer.tags.TagView;
import com.quameren.customer.tags.TagViewWithDrawable;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  /**
   * Keep the two clickable views so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View view7f09006a;

  private View view7f090046;

  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast,
    // and the quoted field name appears in that message.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.genderView = Utils.findRequiredViewAsType(source, R.id.genderview, "field 'genderView'", TagView.class);
    target.categoriesview = Utils.findRequiredViewAsType(source, R.id.categoriesview, "field 'categoriesview'", MultipleSelectionTagView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", RangeSeekBar.class);
    // The clickable views are found and cast in separate steps, because the same view is needed
    // both for the field and for registering the listener.
    view = Utils.findRequiredView(source, R.id.clearfilter, "field 'clearfilter' and method 'onViewClicked'");
    target.clearfilter = Utils.castView(view, R.id.clearfilter, "field 'clearfilter'", LinearLayout.class);
    view7f09006a = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap emits one id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyfilter, "field 'applyFilter' and method 'onViewClicked'");
    target.applyFilter = Utils.castView(view, R.id.applyfilter, "field 'applyFilter'", LinearLayout.class);
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.salonAvailablityView = Utils.findRequiredViewAsType(source, R.id.salonAvailablityView, "field 'salonAvailablityView'", TagViewWithDrawable.class);
  }

  @Override
  public void unbind() {
    FilterView target = this.target;
    // Clearing target first makes a second unbind throw instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.genderView = null;
    target.categoriesview = null;
    target.back = null;
    target.seekbar = null;
    target.clearfilter = null;
    target.applyFilter = null;
    target.salonAvailablityView = null;

    // Removes the listeners so the detached views no longer refer back to the target.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
