/*
 * Attaches the screen view's two fields to their widgets inside a root view, and clears them
 * again. unbind works only once: a second call throws IllegalStateException.
 */
package com.quameren.customer.screens.privacypolicy.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class PrivacyPolicyScreenView_ViewBinding implements Unbinder {
  private PrivacyPolicyScreenView target;

  public PrivacyPolicyScreenView_ViewBinding(PrivacyPolicyScreenView target, View source) {
    this.target = target;

    // A missing id, or a widget of another type, fails here with an exception that names the
    // field.
    target.wvAll = Utils.findRequiredViewAsType(source, R.id.wvAll, "field 'wvAll'", WebView.class);
    target.webName = Utils.findRequiredViewAsType(source, R.id.webName, "field 'webName'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAll = null;
    target.webName = null;
  }
}
