package com.quameren.customer.datalayers.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as listed on the app-listing screen: its label, its icon and its package name.
 */
public class AppDetails {
    private String name;
    private Drawable icon;
    private String packageName;

    public AppDetails(String name, Drawable icon, String packageName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
