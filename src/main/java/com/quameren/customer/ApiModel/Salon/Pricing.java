package com.quameren.customer.ApiModel.Salon;

/**
 * One photo of the salon's "pricing" list; the app reads none of its keys.
 */
public class Pricing {
}
