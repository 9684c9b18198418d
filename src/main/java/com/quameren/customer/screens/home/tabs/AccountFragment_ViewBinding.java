/*
 * Connects the views in AccountFragment's layout to its fields and later releases them. The
 * constructor looks up each view by id under the given root view and casts it to the field's type.
 * unbind() sets those same twenty fields back to null, so the fragment holds no view references
 * after its view is gone. The constructor must run before the fields are read. unbind() may be
 * called only once for each binding.
 */
package com.quameren.customer.screens.home.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Records which fragment to clear in unbind(). A null value means the bindings have already been
   * cleared.
   */
  private AccountFragment target;

  /**
   * Each lookup searches the view hierarchy under source for the id. If the view is missing or has
   * an incompatible type, ButterKnife throws an exception whose message includes the quoted field
   * description. The fragment therefore fails at bind time rather than at first use.
   */
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobileno'", TextView.class);
    target.language_edit = Utils.findRequiredViewAsType(source, R.id.language_edit, "field 'language_edit'", TextView.class);
    target.location_edit = Utils.findRequiredViewAsType(source, R.id.location_edit, "field 'location_edit'", TextView.class);
    target.languagename = Utils.findRequiredViewAsType(source, R.id.languagename, "field 'languagename'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.toggel_notification = Utils.findRequiredViewAsType(source, R.id.toggel_notification, "field 'toggel_notification'", SwitchCompat.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", LinearLayout.class);
    target.contact_support = Utils.findRequiredViewAsType(source, R.id.contact_support, "field 'contact_support'", LinearLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", LinearLayout.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.termsandCondition = Utils.findRequiredViewAsType(source, R.id.termsandCondition, "field 'termsandCondition'", TextView.class);
    target.privacypolicy = Utils.findRequiredViewAsType(source, R.id.privacypolicy, "field 'privacypolicy'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.userProfile = Utils.findRequiredViewAsType(source, R.id.userProfile, "field 'userProfile'", CardView.class);
    target.img_person = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'img_person'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.versioncode = Utils.findRequiredViewAsType(source, R.id.versioncode, "field 'versioncode'", TextView.class);
    target.aboutus = Utils.findRequiredViewAsType(source, R.id.aboutus, "field 'aboutus'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", LinearLayout.class);
  }

  /**
   * Implements Unbinder so the owner can release every view reference with a single call.
   */
  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means any later unbind() call reaches the throw
    // above.
    this.target = null;

    // This list must mirror the constructor's assignments one for one. A field added there but not
    // here would keep its view alive after unbind().
    target.name = null;
    target.mobileno = null;
    target.language_edit = null;
    target.location_edit = null;
    target.languagename = null;
    target.locationname = null;
    target.toggel_notification = null;
    target.rate = null;
    target.contact_support = null;
    target.logout = null;
    target.refund = null;
    target.termsandCondition = null;
    target.privacypolicy = null;
    target.setting = null;
    target.userProfile = null;
    target.img_person = null;
    target.progressbar = null;
    target.versioncode = null;
    target.aboutus = null;
    target.contact = null;
  }
}
