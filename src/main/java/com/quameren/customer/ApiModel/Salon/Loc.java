package com.quameren.customer.ApiModel.Salon;

/**
 * The salon's "loc" GeoJSON point; the app reads none of its keys.
 */
public class Loc {
}
