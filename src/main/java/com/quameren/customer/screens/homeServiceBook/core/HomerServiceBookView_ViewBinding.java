/*
 * Binds views from a layout onto the fields of a HomerServiceBookView and routes clicks on five
 * views to its onViewClicked method. The constructor looks up each view in source by resource id,
 * casts it and stores it in the target, and keeps the five clickable views in its own fields so
 * unbind can detach their listeners. unbind works once: it nulls the target's view fields, removes
 * the listeners and drops the target, and any later call throws. Every listener is a ButterKnife
 * DebouncingOnClickListener, which ignores extra clicks that arrive too quickly.
 */
package com.quameren.customer.screens.homeServiceBook.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class HomerServiceBookView_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; null then marks the bindings as cleared.
   */
  private HomerServiceBookView target;

  /**
   * Each View field keeps one clickable view so unbind can remove its listener; the constructor
   * assigns them in a different order from their declaration.
   */
  private View view2131362423;

  private View view2131361922;

  private View view2131361847;

  private View view2131361923;

  private View view2131364427;

  public HomerServiceBookView_ViewBinding(final HomerServiceBookView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.serviceView, "field 'serviceView'", RecyclerView.class);
    // The confirm view is looked up once and used twice: it is cast into the target's confirm
    // field and kept for its click listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", LinearLayout.class);
    view2131361922 = view;
    // All five listeners forward to the same onViewClicked and pass the clicked view, so the
    // target has to tell the views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topMssageLayout = Utils.findRequiredViewAsType(source, R.id.topMssageLayout, "field 'topMssageLayout'", LinearLayout.class);
    target.editbookinglayout = Utils.findRequiredViewAsType(source, R.id.editbookinglayout, "field 'editbookinglayout'", LinearLayout.class);
    target.secondlayout = Utils.findRequiredViewAsType(source, R.id.secondlayout, "field 'secondlayout'", LinearLayout.class);
    target.firslayout = Utils.findRequiredViewAsType(source, R.id.firslayout, "field 'firslayout'", LinearLayout.class);
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.textCenter, "field 'textCenter'", TextView.class);
    target.homeServiceMessage = Utils.findRequiredViewAsType(source, R.id.homeServiceMessage, "field 'homeServiceMessage'", TextView.class);
    target.appointMentTime = Utils.findRequiredViewAsType(source, R.id.appointMentTime, "field 'appointMentTime'", TextView.class);
    // back, cancelbooking, reshedule and timePicker are wired for clicks only; no target field
    // receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131361847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelbooking, "method 'onViewClicked'");
    view2131361923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reshedule, "method 'onViewClicked'");
    view2131362423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePicker, "method 'onViewClicked'");
    view2131364427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomerServiceBookView target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the view fields drops the target's references into the view hierarchy.
    target.recyclerView = null;
    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.serviceView = null;
    target.confirm = null;
    target.topMssageLayout = null;
    target.editbookinglayout = null;
    target.secondlayout = null;
    target.firslayout = null;
    target.textCenter = null;
    target.homeServiceMessage = null;
    target.appointMentTime = null;

    // Each listener holds the target, so it is removed before the stored view is dropped; leaving
    // it set would keep the target reachable through the view.
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131361847.setOnClickListener(null);
    view2131361847 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;
    view2131362423.setOnClickListener(null);
    view2131362423 = null;
    view2131364427.setOnClickListener(null);
    view2131364427 = null;
  }
}
