/*
 * Looks up sixteen views in a BookingFragment's inflated layout and stores each one in the
 * matching field of the fragment, then clears those same fields on unbind. The constructor does
 * every lookup at once, so each listed id must exist in the source view with the stated type or
 * binding fails. unbind may run only once per instance, because the second call finds target
 * already null and throws.
 */
package com.quameren.customer.screens.home.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.customer.R;
import com.quameren.customer.utils.DynamicHeightViewPager;

public class BookingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs. Null afterwards marks the bindings as cleared.
     */
    private BookingFragment target;

    public BookingFragment_ViewBinding(BookingFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class. The quoted field name appears in that error message.
        target.trendingSalonView = Utils.findRequiredViewAsType(source, R.id.trending_salons, "field 'trendingSalonView'", RecyclerView.class);
        target.recentbookingview = Utils.findRequiredViewAsType(source, R.id.recentbookingview, "field 'recentbookingview'", RecyclerView.class);
        target.nearme = Utils.findRequiredViewAsType(source, R.id.nearme, "field 'nearme'", LinearLayout.class);
        target.homeService = Utils.findRequiredViewAsType(source, R.id.homeService, "field 'homeService'", LinearLayout.class);
        target.newdetails = Utils.findRequiredViewAsType(source, R.id.newdetails, "field 'newdetails'", LinearLayout.class);
        target.toprated = Utils.findRequiredViewAsType(source, R.id.toprated, "field 'toprated'", LinearLayout.class);
        target.trendingView = Utils.findRequiredViewAsType(source, R.id.trendingView, "field 'trendingView'", TextView.class);
        target.recentView = Utils.findRequiredViewAsType(source, R.id.recentView, "field 'recentView'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", LinearLayout.class);
        target.locationname = Utils.findRequiredViewAsType(source, R.id.locationname, "field 'locationname'", TextView.class);
        target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
        // Both pagers are typed as the app's DynamicHeightViewPager, so the layout must declare
        // that class for these two ids.
        target.upcomingAppointmentsPager = Utils.findRequiredViewAsType(source, R.id.upcoming_appointments_pager, "field 'upcomingAppointmentsPager'", DynamicHeightViewPager.class);
        target.sliderViewPage = Utils.findRequiredViewAsType(source, R.id.sliderViewPage, "field 'sliderViewPage'", DynamicHeightViewPager.class);
        target.trndinglabel = Utils.findRequiredViewAsType(source, R.id.trndinglabel, "field 'trndinglabel'", LinearLayout.class);
        target.recentlabel = Utils.findRequiredViewAsType(source, R.id.recentlabel, "field 'recentlabel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookingFragment target = this.target;
        // Guards against a second unbind on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeat call stops at the guard above.
        this.target = null;


        // Drops the fragment's references to these views so they no longer point into the
        // discarded layout.
        target.trendingSalonView = null;
        target.recentbookingview = null;
        target.nearme = null;
        target.homeService = null;
        target.newdetails = null;
        target.toprated = null;
        target.trendingView = null;
        target.recentView = null;
        target.search = null;
        target.notification = null;
        target.locationname = null;
        target.filter = null;
        target.upcomingAppointmentsPager = null;
        target.sliderViewPage = null;
        target.trndinglabel = null;
        target.recentlabel = null;
    }
}
