/*
 * Gson fills the list from the "home_services" key; because the field starts as an empty list, an
 * absent key leaves getHomeServices returning an empty list, not null.
 */
package com.quameren.customer.ApiModel.HomeService.Services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of GET /customer/homeServices: {"home_services": [ ... ]}.
 */
public class ServiceModel {

    @SerializedName("home_services")
    @Expose
    private List<HomeService> homeServices = new ArrayList<>();

    public List<HomeService> getHomeServices() {
        return homeServices;
    }

}
