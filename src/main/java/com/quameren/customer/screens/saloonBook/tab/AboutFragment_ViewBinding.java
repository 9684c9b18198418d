/*
 * Binds AboutFragment's five annotated view fields by looking up their ids in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType fails if an id is absent or of another
 * type, naming the field in the message.
 */
package com.quameren.customer.screens.saloonBook.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.saloonTime = Utils.findRequiredViewAsType(source, R.id.saloonTime, "field 'saloonTime'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.btn_Next = Utils.findRequiredViewAsType(source, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    target.homeService = Utils.findRequiredViewAsType(source, R.id.homeService, "field 'homeService'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.saloonTime = null;
    target.contact = null;
    target.btn_Next = null;
    target.homeService = null;
  }
}
