/*
 * Binds and releases BookedAdapter's five view fields. The constructor looks each one up by id
 * inside the given page view and casts it, failing if a required view is absent, and unbind sets
 * them back to null. An instance can unbind only once, because the first call clears the target.
 */
package com.quameren.customer.screens.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class BookedAdapter_ViewBinding implements Unbinder {
    private BookedAdapter target;

    @UiThread
    public BookedAdapter_ViewBinding(BookedAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.que = Utils.findRequiredViewAsType(source, R.id.que, "field 'que'", TextView.class);
        target.sallonname = Utils.findRequiredViewAsType(source, R.id.sallonname, "field 'sallonname'", TextView.class);
        target.salonImage = Utils.findRequiredViewAsType(source, R.id.salon_image, "field 'salonImage'", ImageView.class);
        target.quelayout = Utils.findRequiredViewAsType(source, R.id.quelayout, "field 'quelayout'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookedAdapter target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.que = null;
        target.sallonname = null;
        target.salonImage = null;
        target.quelayout = null;
    }
}
