/*
 * Gives the presenter access to the activity without holding it directly. Each getter reads an
 * activity field at call time, so values such as appPref are read live and not copied, and each
 * action method forwards to the matching activity call.
 */
package com.quameren.customer.screens.trendingThisWeek.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;

public class TrendingDetailsModel {
    private TrendingThisWeek context ;

    public TrendingDetailsModel(TrendingThisWeek context) {
        this.context = context ;

    }



    public TrendingThisWeek getContext() {
        return context;
    }

    public AppPref getAppPref() {
        return context.appPref;
    }

    public int getSaloonDetailsType() {
        return context.saloon_Details_Type;
    }

    public void finishActivity() {
        context.finish();
    }

    public void navigateToFilter() {
        context.navigateToFilter();
    }
    public void navigateToSaloonBook(String id) {
        context.navigateToSaloonBook(id);
    }
}
