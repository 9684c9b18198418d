/*
 * Looks up the four views of a SalonAdapter row by id and casts them into the holder's fields,
 * failing at once if one is missing. unbind drops the holder and sets the fields back to null, and
 * a second call throws.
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

public class SalonAdapter$HolderView_ViewBinding implements Unbinder {
    private SalonAdapter.HolderView target;

    @UiThread
    public SalonAdapter$HolderView_ViewBinding(SalonAdapter.HolderView target, View source) {
        this.target = target;

        target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
        target.salonImage = Utils.findRequiredViewAsType(source, R.id.salon_image, "field 'salonImage'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        // The field is progrssbar and the id is progressbar. The string is the field name used in
        // the missing-view error.
        target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalonAdapter.HolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sallonname = null;
        target.salonImage = null;
        target.date = null;
        target.progrssbar = null;
    }
}
