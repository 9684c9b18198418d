package com.quameren.customer.ApiModel.HomeService.CheckLocationHomeSevice;

/**
 * Boundary of a home-service area (a GeoJSON polygon); the app reads none of its keys.
 */
public class AreaBoundaryPoints {
}
