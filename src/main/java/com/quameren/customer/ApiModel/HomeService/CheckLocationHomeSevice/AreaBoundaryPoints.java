package com.quameren.customer.ApiModel.HomeService.CheckLocationHomeSevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Boundary of a home-service area as a GeoJSON polygon: type "Polygon", coordinates
 * [[[longitude, latitude], ...]].
 */
public class AreaBoundaryPoints {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coordinates")
    @Expose
    private List<List<List<Double>>> coordinates = null;

}
