/*
 * Gives the presenter read access to the state the activity took from its Intent, and lets it
 * close the screen. Each getter reads the activity's field at call time, so it sees whatever
 * onCreate stored there, or the field defaults before that.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;

import java.util.ArrayList;

public class FullImageModel {

    private FullImageActivity splashContext;

    public FullImageModel(FullImageActivity splashContext) {
        this.splashContext = splashContext;
    }

    public FullImageActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    public void finishActivity() {
        // Calls finish() on the held activity; the back click ends the screen through this call.
        splashContext.finish();
    }

    public ArrayList<String> getImageList() {
        return splashContext.imageList;
    }

    public int getImagePosition() {
        return splashContext.imagePos;
    }

    public String getToolbarTitle() {
        return splashContext.toolbarTitle;
    }
}
