package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GeoJSON point of the salon: type "Point", coordinates [longitude, latitude].
 */
public class Loc {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates = null;

}
