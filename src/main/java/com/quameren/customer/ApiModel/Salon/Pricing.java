package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of the salon's "pricing" list; filename is a full image URL.
 */
public class Pricing {

    @SerializedName("filename")
    @Expose
    private String filename;

}
