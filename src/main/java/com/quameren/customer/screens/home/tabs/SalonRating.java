/*
 * Holds a salon's star average and its rating count, with the count read from the JSON key
 * "total_ratings".
 */
package com.quameren.customer.screens.home.tabs;

import com.google.gson.annotations.SerializedName;

class SalonRating {
    @SerializedName("total_ratings")
    int totalRatings;
    float stars;
}
