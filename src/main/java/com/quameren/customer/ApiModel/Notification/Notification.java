package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored notification, in the same shape as the push message:
 * {"_id", "sent_to_type": "customer", "payload": {"type", "data"}, "created_at"}.
 */
public class Notification {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("sent_to_type")
    @Expose
    private String sentToType;
    @SerializedName("payload")
    @Expose
    private Payload payload;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Payload getPayload() {
        return payload;
    }

}
