package com.quameren.customer.ApiModel.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded profile image; filename is a full image URL.
 */
public class CustomerProfile {

    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }

}
