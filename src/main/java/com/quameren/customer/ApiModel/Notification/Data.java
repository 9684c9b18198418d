/*
 * Holds the payload of a notification about an appointment, with the salon and customer ids, names
 * and photo lists and a message, built by Gson from JSON. Every string defaults to "" and each
 * list to an empty ArrayList. If the JSON omits a key, the getter still returns a non-null value.
 * appointment has no default and stays null when absent.
 */
package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * No initializer, so this is null when the JSON has no "appointment" key; check it before use.
     */
    @SerializedName("appointment")
    @Expose
    private Appointment appointment;
    /**
     * Gson uses the implicit no-argument constructor, so these initial values stay in place for
     * keys the JSON leaves out. A key sent as JSON null still overwrites the value with null.
     */
    @SerializedName("salon_id")
    @Expose
    private String salonId = "";
    @SerializedName("customer_id")
    @Expose
    private String customerId = "";
    @SerializedName("customer_name")
    @Expose
    private String customerName = "";
    /**
     * The empty list is the value callers get when "customer_photo" is missing; a setter call
     * replaces the list object itself.
     */
    @SerializedName("customer_photo")
    @Expose
    private List<CustomerPhoto> customerPhoto = new ArrayList<>();
    @SerializedName("salon_name")
    @Expose
    private String salonName = "";
    @SerializedName("salon_profile_photo")
    @Expose
    private List<SalonProfilePhoto> salonProfilePhoto = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message = "";

    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public List<CustomerPhoto> getCustomerPhoto() {
        return customerPhoto;
    }

    public void setCustomerPhoto(List<CustomerPhoto> customerPhoto) {
        this.customerPhoto = customerPhoto;
    }

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public List<SalonProfilePhoto> getSalonProfilePhoto() {
        return salonProfilePhoto;
    }

    public void setSalonProfilePhoto(List<SalonProfilePhoto> salonProfilePhoto) {
        this.salonProfilePhoto = salonProfilePhoto;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
