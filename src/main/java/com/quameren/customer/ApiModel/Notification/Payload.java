package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a notification says: its type (e.g. "appointment_status_canceled") and its data.
 */
public class Payload {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
