/*
 * Binds the SaloonDetailsView fields to widgets found by id in a source view. It attaches click
 * listeners on back and filter that forward to onViewClicked, and unbind reverses this. The
 * required lookups throw if a view is missing or has the wrong type, so the layout must contain
 * all six ids. Both listeners are debouncing ButterKnife listeners.
 */
package com.quameren.customer.screens.saloonDetails.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class SaloonDetailsView_ViewBinding implements Unbinder {

    private SaloonDetailsView target;

    /**
     * These keep the two clickable views so that unbind can detach their listeners.
     */
    private View view7f09004b;
    private View view7f0900b1;

    @UiThread
    public SaloonDetailsView_ViewBinding(final SaloonDetailsView target, View source) {
        this.target = target;

        View view;
        target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.resultfound = Utils.findRequiredViewAsType(source, R.id.resultfound, "field 'resultfound'", TextView.class);
        // The same view is looked up once and then cast, so it serves as both the back field and
        // the listener holder.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09004b = view;
        // The debouncing listener drops a rapid repeat click, so a double tap emits only one id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
        target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SaloonDetailsView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMain = null;
        target.tvToolbarTitle = null;
        target.recyclerView = null;
        target.resultfound = null;
        target.back = null;
        target.filter = null;

        // Removing the listeners drops their references to the target view object.
        view7f09004b.setOnClickListener(null);
        view7f09004b = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
    }
}
