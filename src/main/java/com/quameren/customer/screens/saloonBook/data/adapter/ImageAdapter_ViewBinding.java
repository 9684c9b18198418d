/*
 * Binds ImageAdapter's imageView from a page view and clears it on unbind; ImageAdapter calls
 * ButterKnife.bind for each page it makes.
 */
package com.quameren.customer.screens.saloonBook.data.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class ImageAdapter_ViewBinding implements Unbinder {
    private ImageAdapter target;

    @UiThread
    public ImageAdapter_ViewBinding(ImageAdapter target, View source) {
        this.target = target;

        // Throws when the view lacks an ImageView with this id.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAdapter target = this.target;
        // target is cleared after the first unbind, so a second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
