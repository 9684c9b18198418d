package com.quameren.customer.ApiModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The appointment a notification is about.
 */
public class Appointment {

    /**
     * "yyyy-MM-dd".
     */
    @SerializedName("appointment_date")
    @Expose
    private String appointmentDate = "";
    /**
     * The slot, e.g. "Morning", or "HH:mm" for a home service.
     */
    @SerializedName("appointment_time")
    @Expose
    private String appointmentTime = "";

    /**
     * Date and slot as one line, e.g. "2024-05-01, Morning"; "" when the date is missing.
     */
    public String getDateInFormate() {
        if (appointmentDate == null || appointmentDate.isEmpty())
            return "";
        String date = appointmentDate.length() > 10 ? appointmentDate.substring(0, 10) : appointmentDate;
        if (appointmentTime == null || appointmentTime.isEmpty())
            return date;
        return date + ", " + appointmentTime;
    }

}
