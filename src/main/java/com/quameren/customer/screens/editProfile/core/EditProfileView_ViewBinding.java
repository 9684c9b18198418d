/*
 * Looks up the edit-profile screen's views inside a source view, stores them in an
 * EditProfileView's fields, and sends clicks on six of them to its onViewClicked method; unbind
 * later undoes all of this. The constructor must get the inflated layout that holds every listed
 * id, because each lookup fails at once when an id is absent or belongs to another widget type.
 * Each clickable view is also kept in a field of this class, so unbind can detach its listener
 * after the target's fields are cleared.
 */
package com.quameren.customer.screens.editProfile.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class EditProfileView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as already
   * cleared.
   */
  private EditProfileView target;

  /**
   * These fields hold the clickable views whose listeners unbind must remove; each one pairs with
   * one setOnClickListener call in the constructor.
   */
  private View view7f090056;

  private View view7f090110;

  private View view7f0900d4;

  private View view7f0900bc;

  private View view7f0900eb;

  private View view7f090124;

  public EditProfileView_ViewBinding(final EditProfileView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing, and castView throws if the view is not a LinearLayout. A layout mismatch therefore
    // shows up here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    view7f090056 = view;
    // All six listeners forward to the same onViewClicked, so the target tells the clicks apart by
    // the view passed in. The debouncing base class drops a quick repeat click before it reaches
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which does the lookup and the
    // type check in one step.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_bg, "field 'mobile_bg' and method 'onViewClicked'");
    target.mobile_bg = Utils.castView(view, R.id.mobile_bg, "field 'mobile_bg'", LinearLayout.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.img_person = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'img_person'", ImageView.class);
    target.et_firstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'et_firstname'", EditText.class);
    target.et_lastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'et_lastname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imagePicker, "field 'imagePicker' and method 'onViewClicked'");
    target.imagePicker = Utils.castView(view, R.id.imagePicker, "field 'imagePicker'", ImageView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.countrycode = Utils.findRequiredViewAsType(source, R.id.countrycode, "field 'countrycode'", TextView.class);
    // The layout id is progressbar while the field is progrssbar; the quoted string only names the
    // field in error messages.
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
    target.genderlayout = Utils.findRequiredViewAsType(source, R.id.genderlayout, "field 'genderlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gentslayout, "field 'gentslayout' and method 'onViewClicked'");
    target.gentslayout = Utils.castView(view, R.id.gentslayout, "field 'gentslayout'", LinearLayout.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gentscheck = Utils.findRequiredViewAsType(source, R.id.gentscheck, "field 'gentscheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ladieslayout, "field 'ladieslayout' and method 'onViewClicked'");
    target.ladieslayout = Utils.castView(view, R.id.ladieslayout, "field 'ladieslayout'", LinearLayout.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ladiescheck = Utils.findRequiredViewAsType(source, R.id.ladiescheck, "field 'ladiescheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nplayout, "field 'nplayout' and method 'onViewClicked'");
    target.nplayout = Utils.castView(view, R.id.nplayout, "field 'nplayout'", LinearLayout.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.npcheck = Utils.findRequiredViewAsType(source, R.id.npcheck, "field 'npcheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditProfileView target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the target's fields to null drops its references to the view hierarchy, so the views
    // can be freed while the target object lives on.
    target.btn_Next = null;
    target.tbMain = null;
    target.et_mobileno = null;
    target.mobile_bg = null;
    target.tvToolbarTitle = null;
    target.back = null;
    target.img_person = null;
    target.et_firstname = null;
    target.et_lastname = null;
    target.imagePicker = null;
    target.countrycode = null;
    target.progrssbar = null;
    target.genderlayout = null;
    target.gentslayout = null;
    target.gentscheck = null;
    target.ladieslayout = null;
    target.ladiescheck = null;
    target.nplayout = null;
    target.npcheck = null;

    // Each anonymous listener holds the final target parameter, so removing it breaks the path
    // from the view back to the target.
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}
