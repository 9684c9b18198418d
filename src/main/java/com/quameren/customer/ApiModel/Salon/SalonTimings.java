/*
 * Holds a salon's regular and temporary opening hours as Gson builds them from JSON. Each getter
 * swaps a null field for a new empty object, so a call chain such as getRegular() does not throw
 * on missing data.
 */
package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalonTimings {

    @SerializedName("regular")
    @Expose
    private Regular regular;
    @SerializedName("temporary")
    @Expose
    private Temporary temporary;

    /**
     * The new Regular is not assigned to the field, so edits to it disappear; use setRegular to
     * keep them.
     */
    public Regular getRegular() {
        if (regular != null)
            return regular;
        else
            return new Regular();
    }

    public void setRegular(Regular regular) {
        this.regular = regular;
    }

    /**
     * Returns a different empty Temporary on each call while the field is null.
     */
    public Temporary getTemporary() {
        if (temporary != null)
            return temporary;
        else
            return new Temporary();
    }

    public void setTemporary(Temporary temporary) {
        this.temporary = temporary;
    }

}
