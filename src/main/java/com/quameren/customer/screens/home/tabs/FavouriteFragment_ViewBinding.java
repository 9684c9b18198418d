/*
 * Binds the single RecyclerView of a FavouriteFragment from its layout and clears it on unbind. A
 * second unbind throws IllegalStateException, because target is already null by then.
 */
package com.quameren.customer.screens.home.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
    private FavouriteFragment target;

    public FavouriteFragment_ViewBinding(FavouriteFragment target, View source) {
        this.target = target;

        // Throws if R.id.recyclerview is missing or is not a RecyclerView, so the layout must
        // provide it.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavouriteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerview = null;
    }
}
