/*
 * Gson fills the banners from the "banner_images" key; the field starts as an empty list, so a
 * reply without that key gives an empty list rather than null.
 */
package com.quameren.customer.ApiModel.slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of GET /customer/homeServiceBannerImages: {"banner_images": [ ... ]}.
 */
public class SliderList {

    @SerializedName("banner_images")
    @Expose
    private List<BannerImage> bannerImages = new ArrayList<>();

    public List<BannerImage> getBannerImages() {
        return bannerImages;
    }

}
