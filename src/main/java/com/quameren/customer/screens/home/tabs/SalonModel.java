package com.quameren.customer.screens.home.tabs;

import com.google.gson.annotations.SerializedName;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.screens.saloonBook.data.subModel.AboutModel;
import com.quameren.customer.screens.saloonBook.data.subModel.PortfolioModel;
import com.quameren.customer.screens.saloonBook.data.subModel.PricingModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Gson model of one salon in the salon-detail reply ({"operator": {...}}). A key missing from the
 * JSON keeps the default set here.
 */
public class SalonModel {
    @SerializedName("_id")
    String id = "";
    @SerializedName("salon_name")
    String salonName = "";
    @SerializedName("salon_address")
    String salonAddress = "";
    @SerializedName("salon_contact_number")
    String salonContactNumber = "";
    @SerializedName("salon_rating")
    SalonRating salonRating = new SalonRating();
    @SerializedName("salon_photos")
    SalonPhotos salonPhotos = new SalonPhotos();
    @SerializedName("salon_timings")
    SalonTimings salonTimings = new SalonTimings();
    /**
     * GeoJSON point: coordinates are [longitude, latitude].
     */
    @SerializedName("loc")
    Location loc = new Location();
    @SerializedName("service_category")
    List<String> serviceCategories = new ArrayList<>();
    @SerializedName("subscription_expiry_date")
    String subscriptionExpiryDate;
    @SerializedName("is_favourite")
    boolean isFavourite;
    @SerializedName("home_service_enabled")
    boolean homeServiceEnabled;
    /**
     * This customer's own stars for the salon, 0 while not rated; the page shows it and offers
     * the rating dialog only while it is 0.
     */
    @SerializedName("customer_rating")
    double customerRating;

    public List<String> getServiceCategories() {
        return serviceCategories;
    }

    /**
     * Photo file names that are not already URLs are turned into URLs under this salon's id:
     * shop photos fill the top pager, the first profile photo is the rating-dialog image, pricing
     * photos are grouped by their category and portfolio photos fill the portfolio grid.
     */
    public BookModel toBookModel() {
        ArrayList<String> imageUrlList = new ArrayList<>();
        for (SalonPhoto photo : salonPhotos.getShop()) {
            imageUrlList.add(photo.getFilename(id, "shop"));
        }

        String profileUrl = "";
        if (salonPhotos.getProfile().size() > 0) {
            profileUrl = salonPhotos.getProfile().get(0).getFilename(id, "profile");
        }

        LinkedHashMap<String, ArrayList<String>> pricingMap = new LinkedHashMap<>();
        for (SalonPhoto photo : salonPhotos.getPricing()) {
            if (!pricingMap.containsKey(photo.category)) pricingMap.put(photo.category, new ArrayList<>());
            pricingMap.get(photo.category).add(photo.getFilename(id, "pricing"));
        }

        // The grid loads each photo's own file name, so it is replaced by the full URL here.
        ArrayList<String> portfolioUrlList = new ArrayList<>();
        for (SalonPhoto photo : salonPhotos.getPortfolio()) {
            photo.setFilename(photo.getFilename(id, "portfolio"));
            portfolioUrlList.add(photo.getFilename());
        }

        String saloonTime = "";
        if (salonTimings.regular != null) {
            saloonTime = salonTimings.regular.open + " - " + salonTimings.regular.close;
        }

        double latitude = 0, longitude = 0;
        if (loc.coordinates != null && loc.coordinates.size() >= 2) {
            longitude = loc.coordinates.get(0);
            latitude = loc.coordinates.get(1);
        }

        return new BookModel(id, salonName, salonAddress, customerRating, latitude, longitude,
                profileUrl, imageUrlList, new ArrayList<>(serviceCategories),
                new AboutModel(salonAddress, salonContactNumber, saloonTime),
                subscriptionExpiryDate, isFavourite, homeServiceEnabled,
                new PricingModel(pricingMap),
                PortfolioModel.PortfolioModelWithImageUrl(salonPhotos.getPortfolio(), portfolioUrlList));
    }
}
