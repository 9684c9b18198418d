/*
 * Wraps one SalonModel read from the JSON key "operator". Gson fills the package-private field
 * directly, and a getter and setter expose it.
 */
package com.quameren.customer.screens.home.tabs;

import com.google.gson.annotations.SerializedName;

public class Operator {
    public SalonModel getSalonModel() {
        return salonModel;
    }

    public void setSalonModel(SalonModel salonModel) {
        this.salonModel = salonModel;
    }

    @SerializedName("operator")
    SalonModel salonModel;
}
