/*
 * One home service as Gson parses it from the list in ServiceModel; each field comes from the JSON
 * key shown, and the getters return it unchanged.
 */
package com.quameren.customer.ApiModel.HomeService.Services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service offered at home, with its cost in rupees.
 */
public class HomeService {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("home_service_name")
    @Expose
    private String homeServiceName;
    /**
     * A primitive int, so a missing cost reads as 0 rather than null.
     */
    @SerializedName("home_service_cost")
    @Expose
    private int homeServiceCost;

    public String getId() {
        return id;
    }

    public String getHomeServiceName() {
        return homeServiceName;
    }

    public int getHomeServiceCost() {
        return homeServiceCost;
    }

}
