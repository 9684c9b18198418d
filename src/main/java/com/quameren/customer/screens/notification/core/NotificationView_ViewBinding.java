/*
 * Looks up four widgets by id in the inflated layout and assigns them to NotificationView's
 * fields; unbind clears them once. ButterKnife.bind in NotificationView's constructor creates an
 * instance of it.
 */
package com.quameren.customer.screens.notification.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class NotificationView_ViewBinding implements Unbinder {
  private NotificationView target;

  public NotificationView_ViewBinding(NotificationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.bak = Utils.findRequiredViewAsType(source, R.id.back, "field 'bak'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationView target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.bak = null;
    target.recyclerview = null;
  }
}
