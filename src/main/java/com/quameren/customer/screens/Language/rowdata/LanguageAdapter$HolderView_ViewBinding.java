/*
 * Binds the row holder's text and image views from an inflated row, and on unbind clears both
 * fields. Each lookup throws if its view id is missing from the row, and the message names the
 * field.
 */
package com.quameren.customer.screens.Language.rowdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class LanguageAdapter$HolderView_ViewBinding implements Unbinder {
  private LanguageAdapter.HolderView target;

  public LanguageAdapter$HolderView_ViewBinding(LanguageAdapter.HolderView target, View source) {
    this.target = target;

    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageAdapter.HolderView target = this.target;
    // A second unbind is refused with an exception rather than ignored, because target was nulled
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textname = null;
    target.image = null;
  }
}
