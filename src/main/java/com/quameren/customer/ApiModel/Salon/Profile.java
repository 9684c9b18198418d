package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of the salon's "profile" list; filename is a full image URL.
 */
public class Profile {

    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }

}
