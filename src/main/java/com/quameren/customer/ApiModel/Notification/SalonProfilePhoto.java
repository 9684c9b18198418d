package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The salon's profile photo in a notification; filename is a full image URL.
 */
public class SalonProfilePhoto {

    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }

}
