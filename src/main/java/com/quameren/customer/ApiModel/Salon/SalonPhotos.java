/*
 * Groups a salon's photo lists, profile, pricing, portfolio and shop, as Gson reads them from
 * JSON. Each list field stays null when its key is absent. Each getter turns that null into a new
 * empty ArrayList, so callers can iterate without checks.
 */
package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SalonPhotos {

    /**
     * The getters hide these nulls, but the setters do not, so passing null back in restores the
     * empty-list fallback.
     */
    @SerializedName("profile")
    @Expose
    private List<Profile> profile = null;
    @SerializedName("pricing")
    @Expose
    private List<Pricing> pricing = null;
    @SerializedName("portfolio")
    @Expose
    private List<Portfolio> portfolio = null;
    @SerializedName("shop")
    @Expose
    private List<Shop> shop = null;

    /**
     * The empty list is created on each call and never stored, so items added to it are lost;
     * build a list and pass it to setProfile instead.
     */
    public List<Profile> getProfile() {
        if (profile != null)
            return profile;
        else
            return new ArrayList<>();
    }

    public void setProfile(List<Profile> profile) {
        this.profile = profile;
    }

    public List<Pricing> getPricing() {
        if (pricing != null)
            return pricing;
        else
            return new ArrayList<>();
    }

    public void setPricing(List<Pricing> pricing) {
        this.pricing = pricing;
    }

    public List<Portfolio> getPortfolio() {
        if (portfolio != null)
            return portfolio;
        else
            return new ArrayList<>();
    }

    public void setPortfolio(List<Portfolio> portfolio) {
        this.portfolio = portfolio;
    }

    /**
     * Same rule as the other getters: a non-null field returns the stored list itself, so changes
     * to it affect this object.
     */
    public List<Shop> getShop() {
        if (shop != null)
            return shop;
        else
            return new ArrayList<>();
    }

    public void setShop(List<Shop> shop) {
        this.shop = shop;
    }

}
