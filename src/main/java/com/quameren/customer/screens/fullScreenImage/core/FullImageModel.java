/*
 * Gives the presenter read access to the activity's image list, start position, toolbar title and
 * preferences, and a way to close it, by reading the activity's fields on each call.
 */
package com.quameren.customer.screens.fullScreenImage.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.fullScreenImage.FullImageActivity;

import java.util.ArrayList;

public class FullImageModel {

    private FullImageActivity activity;

    public FullImageModel(FullImageActivity activity){
        this.activity = activity;
    }

    public FullImageActivity getContext() {
        return activity;
    }

    public AppPref getAppPref(){
        return activity.appPref;
    }

    public void finishActivity(){
        activity.finish();
    }

    public ArrayList<Integer> getImageList() {
        return activity.imageList;
    }

    /**
     * Index into getImageList() of the image to show first.
     */
    public int getImagePosition(){
        return activity.imagePos;
    }

    public String getToolbarTitle(){
        return activity.toolbarTitle;
    }
}
