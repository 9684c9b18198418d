/*
 * Declares a callback that receives a location name with its `lat` and `lang` values.
 */
package com.quameren.customer.screens.location;

public interface OnLocationListener {

    void onLocationFind(String locationName, double lat, double lang);
}
