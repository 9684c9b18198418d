/*
 * Binds the views of a SaloonBookView to their layout ids and sends clicks on five of them to the
 * target's onViewClicked. The constructor looks up each required view in source, casts it to the
 * declared widget type and stores it on the target. For each clickable view it also keeps the view
 * in a private field, so unbind can later detach the listener. unbind must run only once, after
 * the binding is done with: it nulls every bound field on the target, then removes the five click
 * listeners.
 */
package com.quameren.customer.screens.saloonBook.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class SaloonBookView_ViewBinding implements Unbinder {
  private SaloonBookView target;

  /**
   * Kept only so unbind can remove its click listener; the four view fields below do the same for
   * favourite, share, back and rattingView.
   */
  private View view7f0900fc;

  private View view7f0900ab;

  private View view7f09017a;

  private View view7f09004b;

  private View view7f090141;

  public SaloonBookView_ViewBinding(final SaloonBookView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is of another type. The
    // quoted text names the field in that error, so a layout missing any of these views fails at
    // bind time rather than on first use.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.salonPhotos = Utils.findRequiredViewAsType(source, R.id.salon_photos, "field 'salonPhotos'", ViewPager.class);
    target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
    target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
    target.rattingBar = Utils.findRequiredViewAsType(source, R.id.rattingBar, "field 'rattingBar'", RatingBar.class);
    // Clickable views are first found untyped, so one View can be cast for the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", LinearLayout.class);
    view7f0900fc = view;
    // The debouncing listener drops rapid repeat clicks. All five clickable views call the same
    // onViewClicked, so that method has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.favourite, "field 'favourite' and method 'onViewClicked'");
    target.favourite = Utils.castView(view, R.id.favourite, "field 'favourite'", LinearLayout.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.favouriteIcon = Utils.findRequiredViewAsType(source, R.id.favourite_icon, "field 'favouriteIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.bottomPager = Utils.findRequiredViewAsType(source, R.id.bottomPager, "field 'bottomPager'", ViewPager.class);
    target.tabcount = Utils.findRequiredViewAsType(source, R.id.tabcount, "field 'tabcount'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rattingView, "field 'rattingView' and method 'onViewClicked'");
    target.rattingView = Utils.castView(view, R.id.rattingView, "field 'rattingView'", LinearLayout.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaloonBookView target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the screen object.
    this.target = null;

    target.tbMain = null;
    target.tvToolbarTitle = null;
    target.salonPhotos = null;
    target.sallonname = null;
    target.locationname = null;
    target.ratingstar = null;
    target.rattingBar = null;
    target.location = null;
    target.favourite = null;
    target.favouriteIcon = null;
    target.share = null;
    target.tablayout = null;
    target.bottomPager = null;
    target.tabcount = null;
    target.app_bar = null;
    target.back = null;
    target.menu = null;
    target.infoView = null;
    target.rattingView = null;

    // Listeners are removed so these views no longer call back into the target after unbind.
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
