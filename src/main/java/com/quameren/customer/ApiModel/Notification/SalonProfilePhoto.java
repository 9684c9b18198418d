package com.quameren.customer.ApiModel.Notification;

/**
 * The salon's profile photo in a notification. The app only checks whether there is one, so no
 * key is read.
 */
public class SalonProfilePhoto {
}
