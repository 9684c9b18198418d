/*
 * Fills the eight view fields of a FavouriteAdapter row holder from the row's inflated layout and
 * clears them again on unbind. Each lookup is by id within the source view and casts to the
 * declared type. The layout must therefore contain every id with a matching widget class. The
 * holder reference is dropped before its fields are set to null, and a second unbind throws.
 */
package com.quameren.customer.screens.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class FavouriteAdapter$HolderView_ViewBinding implements Unbinder {
    private FavouriteAdapter.HolderView target;

    @UiThread
    public FavouriteAdapter$HolderView_ViewBinding(FavouriteAdapter.HolderView target, View source) {
        this.target = target;

        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.imagetype = Utils.findRequiredViewAsType(source, R.id.imagetype, "field 'imagetype'", ImageView.class);
        target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
        target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
        target.ratingstar = Utils.findRequiredViewAsType(source, R.id.ratingstar, "field 'ratingstar'", TextView.class);
        target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
        target.typeofsallon = Utils.findRequiredViewAsType(source, R.id.typeofsallon, "field 'typeofsallon'", TextView.class);
        // The field name progrssbar differs from the id progressbar. The string passed here
        // carries the field name for the missing-view error message.
        target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavouriteAdapter.HolderView target = this.target;
        // A null target means the bindings were already released. Throwing stops a double release
        // from going unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageview = null;
        target.imagetype = null;
        target.sallonname = null;
        target.locationname = null;
        target.ratingstar = null;
        target.totalrating = null;
        target.typeofsallon = null;
        target.progrssbar = null;
    }
}
