/*
 * Connects a ServiceAdapter.HolderView to its row layout. The constructor looks up the textname
 * TextView and the image ImageView in the source view and assigns them to the holder. unbind
 * clears both fields, and a second call throws because target is already null.
 */
package com.quameren.customer.screens.appointment.data.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class ServiceAdapter$HolderView_ViewBinding implements Unbinder {
  private ServiceAdapter.HolderView target;

  public ServiceAdapter$HolderView_ViewBinding(ServiceAdapter.HolderView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail when the holder is created,
    // not later during binding.
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textname = null;
    target.image = null;
  }
}
