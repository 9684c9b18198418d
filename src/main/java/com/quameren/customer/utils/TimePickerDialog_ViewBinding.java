/*
 * Looks up each annotated view of TimePickerDialog in the inflated layout by id and assigns it to
 * the matching field, then clears those fields again on unbind. Each lookup fails at once if the
 * view is missing or has another type.
 */
package com.quameren.customer.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class TimePickerDialog_ViewBinding implements Unbinder {
  private TimePickerDialog target;

  public TimePickerDialog_ViewBinding(TimePickerDialog target, View source) {
    this.target = target;

    // The string names the field in the error raised when the lookup fails.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.startTimeLayout = Utils.findRequiredViewAsType(source, R.id.startTimeLayout, "field 'startTimeLayout'", LinearLayout.class);
    target.endtimelayout = Utils.findRequiredViewAsType(source, R.id.endtimelayout, "field 'endtimelayout'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", CardView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimePickerDialog target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.title = null;
    target.startTimeLayout = null;
    target.endtimelayout = null;
    target.close = null;
    target.save = null;
  }
}
