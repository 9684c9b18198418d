/*
 * Binds the image view and progress bar of a PricingGridAdapter grid cell, found by id in the
 * cell's view, and clears both fields again on unbind.
 */
package com.quameren.customer.screens.saloonBook.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class PricingGridAdapter$HolderView_ViewBinding implements Unbinder {
    private PricingGridAdapter.HolderView target;

    @UiThread
    public PricingGridAdapter$HolderView_ViewBinding(PricingGridAdapter.HolderView target, View source) {
        this.target = target;

        // Both lookups are required: a view that is missing or of the wrong type throws, with the
        // quoted field name in the message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progrssbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PricingGridAdapter.HolderView target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.progrssbar = null;
    }
}
