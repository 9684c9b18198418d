/*
 * Connects a DateAdapter.HolderView to its row layout. The constructor finds the dayname and date
 * TextViews in the source view and stores them on the holder. unbind clears both fields and may
 * run only once.
 */
package com.quameren.customer.screens.appointment.data.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class DateAdapter$HolderView_ViewBinding implements Unbinder {
  private DateAdapter.HolderView target;

  public DateAdapter$HolderView_ViewBinding(DateAdapter.HolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, so a
    // layout mismatch shows up as soon as a holder is built.
    target.dayname = Utils.findRequiredViewAsType(source, R.id.dayname, "field 'dayname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    DateAdapter.HolderView target = this.target;
    // Nulling target first makes any later unbind call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayname = null;
    target.date = null;
  }
}
