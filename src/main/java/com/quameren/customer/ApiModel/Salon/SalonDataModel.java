package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of every salon list reply: {"operators": [ ... ]}.
 */
public class SalonDataModel {

    /**
     * Stays an empty list when the key is absent, since callers addAll it.
     */
    @SerializedName("operators")
    @Expose
    private List<Operator> operators = new ArrayList<>();

    public List<Operator> getOperators() {
        return operators;
    }

}
