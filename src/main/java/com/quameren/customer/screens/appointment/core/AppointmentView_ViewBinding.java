/*
 * Wires an AppointmentView's widget fields and click handling to the views inside a given root
 * view, and later releases them. The constructor looks up each id under source, casts the view to
 * the declared widget type and stores it on the target. For seven clickable ids it also installs a
 * debouncing listener that forwards every click to target.onViewClicked with the clicked view, so
 * the target tells the buttons apart by the view it receives. Those clickable views are kept in
 * private fields so that unbind can detach their listeners, and unbind fails if it is called a
 * second time.
 */
package com.quameren.customer.screens.appointment.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class AppointmentView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private AppointmentView target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose.
   */
  private View view7f090112;

  private View view7f0900a7;

  private View view7f090041;

  private View view7f09006f;

  private View view7f090148;

  private View view7f09004b;

  private View view7f09005d;

  public AppointmentView_ViewBinding(final AppointmentView target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup: the view is found, cast into a target
    // field where needed, cached, and then given its listener.
    View view;
    // Required lookups throw if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.serviceView, "field 'serviceView'", RecyclerView.class);
    // Found as a plain View first because the same view serves as both a field and a click source;
    // castView then checks its type before it is stored.
    view = Utils.findRequiredView(source, R.id.morningText, "field 'morningText' and method 'onViewClicked'");
    target.morningText = Utils.castView(view, R.id.morningText, "field 'morningText'", TextView.class);
    view7f090112 = view;
    // DebouncingOnClickListener drops a further click that arrives right after one it has just
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eveningText, "field 'eveningText' and method 'onViewClicked'");
    target.eveningText = Utils.castView(view, R.id.eveningText, "field 'eveningText'", TextView.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.afternoonText, "field 'afternoonText' and method 'onViewClicked'");
    target.afternoonText = Utils.castView(view, R.id.afternoonText, "field 'afternoonText'", TextView.class);
    view7f090041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", LinearLayout.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layouts and this text have no click handler, so no view is cached for unbind.
    target.editbookinglayout = Utils.findRequiredViewAsType(source, R.id.editbookinglayout, "field 'editbookinglayout'", LinearLayout.class);
    target.secondlayout = Utils.findRequiredViewAsType(source, R.id.secondlayout, "field 'secondlayout'", LinearLayout.class);
    target.firslayout = Utils.findRequiredViewAsType(source, R.id.firslayout, "field 'firslayout'", LinearLayout.class);
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.textCenter, "field 'textCenter'", TextView.class);
    // back, cancelbooking and reshedule are only click sources: no target field is set for them,
    // only the cached view and the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelbooking, "method 'onViewClicked'");
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reshedule, "method 'onViewClicked'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentView target = this.target;
    // Target is cleared before its fields, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view hierarchy.
    target.recyclerView = null;
    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.serviceView = null;
    target.morningText = null;
    target.eveningText = null;
    target.afternoonText = null;
    target.confirm = null;
    target.editbookinglayout = null;
    target.secondlayout = null;
    target.firslayout = null;
    target.textCenter = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f090041.setOnClickListener(null);
    view7f090041 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
