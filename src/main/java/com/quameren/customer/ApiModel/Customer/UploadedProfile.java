/*
 * Holds the reply Gson builds after a customer profile upload: a server message and the list of
 * uploaded profile images under the "uploaded" key.
 */
package com.quameren.customer.ApiModel.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadedProfile {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null when the reply has no "uploaded" key, so callers must check before iterating.
     */
    @SerializedName("uploaded")
    @Expose
    private List<CustomerProfile> profileImage = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CustomerProfile> getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(List<CustomerProfile> profileImage) {
        this.profileImage = profileImage;
    }
}
