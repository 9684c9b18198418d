/*
 * Maps a JSON "operators" array to a list of SalonModel entries. It has no accessors.
 */
package com.quameren.customer.screens.home.tabs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Operators {
    @SerializedName("operators")
    List<SalonModel> salonModels;
}
