package com.quameren.customer.ApiModel.slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the home screen slider; filename is a full image URL.
 */
public class BannerImage {

    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }

}
