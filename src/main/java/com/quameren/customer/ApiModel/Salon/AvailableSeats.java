package com.quameren.customer.ApiModel.Salon;

/**
 * The salon's "available_seats" object; the app reads none of its keys.
 */
public class AvailableSeats {
}
