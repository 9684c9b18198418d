package com.quameren.customer.utils;

/**
 * Holder type for the current-location lookup. LocationPermissionActivity and AccountFragment
 * declare a field of this type but run the GoogleApiClient / fused location flow themselves, so
 * nothing is called on it.
 */
public class FetchCurrentLocation {
}
