package com.quameren.customer.ApiModel.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of GET /customer/profile and of PUT /customer/update: {"message": ..., "customer": {...}}.
 */
public class CustomerModel {

    @SerializedName("customer")
    @Expose
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

}
