/*
 * Binds and clears NotiTestView's notificationLogs field. The constructor looks up the TextView by
 * id in the given view and fails if it is missing or of another type, and unbind sets the field to
 * null once.
 */
package com.quameren.customer.screens.temp.notificationtest.core;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class NotiTestView_ViewBinding implements Unbinder {
  private NotiTestView target;

  public NotiTestView_ViewBinding(NotiTestView target, View view) {
    this.target = target;

    target.notificationLogs = Utils.findRequiredViewAsType(view, R.id.notification_logs,
        "field 'notificationLogs'", TextView.class);
  }

  @Override
  public void unbind() {
    NotiTestView target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationLogs = null;
  }
}
