package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of the salon's "portfolio" list; filename is a full image URL.
 */
public class Portfolio {

    @SerializedName("filename")
    @Expose
    private String filename;

}
