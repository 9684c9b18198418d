package com.quameren.customer.ApiModel.Salon;

/**
 * One photo of the salon's "portfolio" list; the app reads none of its keys.
 */
public class Portfolio {
}
