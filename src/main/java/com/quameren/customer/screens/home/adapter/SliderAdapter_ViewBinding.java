/*
 * Binds SliderAdapter's single imageView field from a page view by id, throwing if that view is
 * missing or is not an ImageView. unbind sets the field back to null, and unbinding twice throws
 * because the first call clears the target.
 */
package com.quameren.customer.screens.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SliderAdapter_ViewBinding implements Unbinder {
    private SliderAdapter target;

    @UiThread
    public SliderAdapter_ViewBinding(SliderAdapter target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SliderAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
