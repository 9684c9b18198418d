/*
 * Gson fills the list from the "notifications" key; the field starts as an empty list, so a reply
 * without that key yields an empty list instead of null.
 */
package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of GET /customer/getNotificationsForCustomer: {"notifications": [ ... ]}, newest first.
 */
public class NotificationData {

    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications = new ArrayList<>();

    public List<Notification> getNotifications() {
        return notifications;
    }

}
