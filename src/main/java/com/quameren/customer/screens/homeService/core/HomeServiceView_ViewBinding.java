/*
 * Connects HomeServiceView's annotated fields and click handler to the widgets inside a given root
 * view. The constructor looks up each id, casts it to the field's declared type, and attaches
 * debounced click listeners to timePicker, back and confirm, all of which forward to
 * onViewClicked. The three clicked views are kept in fields so that unbind can detach their
 * listeners later. unbind clears the target's fields and listeners and is allowed to run only
 * once.
 */
package com.quameren.customer.screens.homeService.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class HomeServiceView_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind uses null as its marker that
   * the bindings are already cleared.
   */
  private HomeServiceView target;

  private View view7f09004b;

  private View view7f0901ba;

  private View view7f09006f;

  public HomeServiceView_ViewBinding(final HomeServiceView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.serviceView, "field 'serviceView'", RecyclerView.class);
    target.secondlayout = Utils.findRequiredViewAsType(source, R.id.secondlayout, "field 'secondlayout'", LinearLayout.class);
    target.firslayout = Utils.findRequiredViewAsType(source, R.id.firslayout, "field 'firslayout'", LinearLayout.class);
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.textCenter, "field 'textCenter'", TextView.class);
    // timePicker is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.timePicker, "field 'timePicker' and method 'onViewClicked'");
    target.timePicker = Utils.castView(view, R.id.timePicker, "field 'timePicker'", LinearLayout.class);
    view7f0901ba = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appointMentTime = Utils.findRequiredViewAsType(source, R.id.appointMentTime, "field 'appointMentTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.homeServiceMessage = Utils.findRequiredViewAsType(source, R.id.homeServiceMessage, "field 'homeServiceMessage'", TextView.class);
    target.topMssageLayout = Utils.findRequiredViewAsType(source, R.id.topMssageLayout, "field 'topMssageLayout'", LinearLayout.class);
    // back and confirm have no field in the target, only the click handler, so their views are
    // stored only in this binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeServiceView target = this.target;
    // A second unbind throws here instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.serviceView = null;
    target.secondlayout = null;
    target.firslayout = null;
    target.textCenter = null;
    target.timePicker = null;
    target.appointMentTime = null;
    target.price = null;
    target.homeServiceMessage = null;
    target.topMssageLayout = null;

    // Removing the listeners releases the anonymous listeners, which hold the target, from views
    // that may outlive the binding.
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
