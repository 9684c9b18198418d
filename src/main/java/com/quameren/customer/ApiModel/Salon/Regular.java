package com.quameren.customer.ApiModel.Salon;

/**
 * Usual opening hours ("regular"); the app reads none of its keys.
 */
public class Regular {
}
