/*
 * Groups a salon's photos into four lists: profile, pricing, portfolio and shop. Each list starts
 * empty, so a getter returns a non-null list unless null is stored in its place. Setters keep the
 * given list itself, so later changes to that list show through the getters.
 */
package com.quameren.customer.screens.home.tabs;

import java.util.ArrayList;
import java.util.List;

class SalonPhotos {
    private List<SalonPhoto> profile = new ArrayList<>();
    private List<SalonPhoto> pricing = new ArrayList<>();
    private List<SalonPhoto> portfolio = new ArrayList<>();
    private List<SalonPhoto> shop = new ArrayList<>();

    public List<SalonPhoto> getProfile() {
        return profile;
    }

    public void setProfile(List<SalonPhoto> profile) {
        this.profile = profile;
    }

    public List<SalonPhoto> getPricing() {
        return pricing;
    }

    public void setPricing(List<SalonPhoto> pricing) {
        this.pricing = pricing;
    }

    public List<SalonPhoto> getPortfolio() {
        return portfolio;
    }

    public void setPortfolio(List<SalonPhoto> portfolio) {
        this.portfolio = portfolio;
    }

    public List<SalonPhoto> getShop() {
        return shop;
    }

    public void setShop(List<SalonPhoto> shop) {
        this.shop = shop;
    }
}
