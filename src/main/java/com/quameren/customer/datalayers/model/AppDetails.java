package com.quameren.customer.datalayers.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as listed on the app-listing screen: its label and its icon.
 */
public class AppDetails {
    private String name;
    private Drawable icon;

    public AppDetails(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
