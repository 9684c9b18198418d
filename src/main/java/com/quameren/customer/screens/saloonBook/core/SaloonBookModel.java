/*
 * Wraps the activity so the screen's core classes can reach it. It hands back the activity as
 * context and its AppPref, and forwards finish, map, rating-dialog and back-to-result calls to the
 * activity unchanged.
 */
package com.quameren.customer.screens.saloonBook.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonBook.data.BookModel;

public class SaloonBookModel {
    private SaloonBookActivity activity;

    public SaloonBookModel(SaloonBookActivity activity) {
        this.activity = activity;
    }

    public SaloonBookActivity getContext() {
        return activity;
    }

    /**
     * Returns null if the activity has not yet been injected.
     */
    public AppPref getAppPref() {
        return activity.appPref;
    }

    public void finishActivity() {
        activity.finish();
    }

    public void googleMapIntent(double latitude, double longitude,
                                String label) {
        activity.googleMapIntent(latitude, longitude, label);
    }

    public void ratingDialog(BookModel bookModel) {
        activity.ratingDialog(bookModel);
    }

    public void backtoResult() {
        activity.backtoResult();
    }
}
