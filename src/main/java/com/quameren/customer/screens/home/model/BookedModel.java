/*
 * Holds the data for one booked entry and is filled in a single constructor call. Most fields have
 * getters and setters. The appointment date, appointment time and service category list are final
 * and have getters only, so they are fixed after construction.
 */
package com.quameren.customer.screens.home.model;

import java.util.List;

public class BookedModel {
    /**
     * These fields are package-private, so code in this package can read and write them directly
     * as well as through the setters.
     */
    String bookedtime, salonName, imageName;
    private String _id, salonId;
    int que;

    private final String appointmentDate;
    private final String appointmentTime;
    /**
     * The constructor stores the caller's list reference as it is, so later changes to that list
     * show through getServiceCategories.
     */
    private final List<String> serviceCategories;

    /**
     * The argument order differs from the field order: que comes second, between bookedtime and
     * salonName. Callers must match this order, because the neighbouring String parameters would
     * accept a swapped value without any compile error.
     */
    public BookedModel(String bookedtime, int que, String salonName, String imageName,
                       String _id, String salonId,
                       String appointmentDate, String appointmentTime,
                       List<String> serviceCategories) {
        this.bookedtime = bookedtime;
        this.que = que;
        this.salonName = salonName;
        this.imageName = imageName;
        this._id = _id;
        this.salonId = salonId;
        this.appointmentDate = appointmentDate;
        this.appointmentTime = appointmentTime;
        this.serviceCategories = serviceCategories;
    }

    public String getBookedtime() {
        return bookedtime;
    }

    public void setBookedtime(String bookedtime) {
        this.bookedtime = bookedtime;
    }

    public int getQue() {
        return que;
    }

    public void setQue(int que) {
        this.que = que;
    }

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public List<String> getServiceCategories() {
        return serviceCategories;
    }
}
