/*
 * Holds a salon's star score and rating count from JSON, both starting at zero.
 */
package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalonRating {

    /**
     * A primitive float, so it can never be null; a salon without ratings reads 0.
     */
    @SerializedName("stars")
    @Expose
    private float stars = 0;
    /**
     * Unlike stars this is a boxed Integer, so a JSON null makes it null.
     */
    @SerializedName("total_ratings")
    @Expose
    private Integer totalRatings = 0;

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public Integer getTotalRatings() {
        return totalRatings;
    }

    public void setTotalRatings(Integer totalRatings) {
        this.totalRatings = totalRatings;
    }

}
