/*
 * Gson fills data from the "data" key; it stays null when that key is missing.
 */
package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a notification says: its data.
 */
public class Payload {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
