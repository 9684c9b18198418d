package com.quameren.customer.screens.notification.data;

/**
 * Demo notification row: title, time label, message and image name.
 */
public class NotificationData {
    String title, time, message, imageName;

    public NotificationData(String title, String time, String message, String imageName) {
        this.title = title;
        this.time = time;
        this.message = message;
        this.imageName = imageName;
    }
}
