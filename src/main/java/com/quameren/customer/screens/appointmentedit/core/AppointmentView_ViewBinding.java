/*
 * Connects an AppointmentView to its inflated layout. The constructor looks up each required view
 * by resource id and stores most of them in the target's fields. It also gives seven views a
 * debounced click listener that forwards to target.onViewClicked. unbind undoes this work: it
 * detaches the target, nulls its view fields and removes every listener. The constructor must run
 * before unbind, and unbind can succeed only once.
 */
package com.quameren.customer.screens.appointmentedit.core;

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
   * Kept so that unbind can clear the target's fields. unbind sets it to null, and after that the
   * binding counts as spent.
   */
  private AppointmentView target;

  /**
   * Clickable views are held here, apart from the target's fields, so that unbind can remove their
   * listeners. This includes the back, cancelbooking and reshedule views, which the target never
   * stores.
   */
  private View view7f09006f;

  private View view7f090112;

  private View view7f0900a7;

  private View view7f090041;

  private View view7f09004b;

  private View view7f090148;

  private View view7f09005d;

  /**
   * Every lookup is required: a missing id, or a view of another class, makes the constructor
   * throw with the quoted description. A layout mismatch therefore shows up at bind time instead
   * of as a later NullPointerException. source must be a root that contains all of these ids.
   */
  public AppointmentView_ViewBinding(AppointmentView target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves three purposes: the view is cast into
    // the target field, remembered for unbind and given its listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.serviceView, "field 'serviceView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.morningText, "field 'morningText' and method 'onViewClicked'");
    target.morningText = Utils.castView(view, R.id.morningText, "field 'morningText'", TextView.class);
    view7f090112 = view;
    // The debouncing listener drops repeat taps that come in quick succession, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same method, so onViewClicked must tell the views apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.eveningText, "field 'eveningText' and method 'onViewClicked'");
    target.eveningText = Utils.castView(view, R.id.eveningText, "field 'eveningText'", TextView.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.afternoonText, "field 'afternoonText' and method 'onViewClicked'");
    target.afternoonText = Utils.castView(view, R.id.afternoonText, "field 'afternoonText'", TextView.class);
    view7f090041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", LinearLayout.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editbookinglayout = Utils.findRequiredViewAsType(source, R.id.editbookinglayout, "field 'editbookinglayout'", LinearLayout.class);
    target.secondlayout = Utils.findRequiredViewAsType(source, R.id.secondlayout, "field 'secondlayout'", LinearLayout.class);
    target.firslayout = Utils.findRequiredViewAsType(source, R.id.firslayout, "field 'firslayout'", LinearLayout.class);
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.textCenter, "field 'textCenter'", TextView.class);
    // These last three views get only a click handler and have no target field. The binding's own
    // field is the only reference that unbind uses to unhook them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelbooking, "method 'onViewClicked'");
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reshedule, "method 'onViewClicked'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentView target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target outlive its layout without keeping the view hierarchy
    // reachable.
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

    // Each listener is an anonymous object that holds target, so removing it breaks that
    // reference. The field is then nulled so that the binding itself holds no views.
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
