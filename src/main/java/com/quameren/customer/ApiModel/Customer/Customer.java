/*
 * Holds the customer object that Gson fills from the JSON keys named in each @SerializedName. The
 * getters return what was parsed, unchanged, and every field here starts as null, so a key missing
 * from the reply leaves its getter returning null.
 */
package com.quameren.customer.ApiModel.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer object inside CustomerModel.
 */
public class Customer {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Country code and number, e.g. "+919876543210".
     */
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    /**
     * Keeps the gender exactly as the server sent it; nothing limits it to a fixed set of values.
     */
    @SerializedName("customer_gender_type")
    @Expose
    private String customer_gender_type;
    @SerializedName("profile_image")
    @Expose
    private List<CustomerProfile> profileImage = null;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCustomer_gender_type() {
        return customer_gender_type;
    }

    /**
     * Null when the reply has no "profile_image" key.
     */
    public List<CustomerProfile> getProfileImage() {
        return profileImage;
    }

}
