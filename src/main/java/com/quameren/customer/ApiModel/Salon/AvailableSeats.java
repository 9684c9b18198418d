package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Seat counts of the salon, as the list reply sends them under "available_seats".
 */
public class AvailableSeats {

    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("available")
    @Expose
    private Integer available;

}
