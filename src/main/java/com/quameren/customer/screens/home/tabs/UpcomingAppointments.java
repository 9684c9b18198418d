/*
 * Wraps the JSON "appointments" array as a list of UpcomingAppointment entries.
 */
package com.quameren.customer.screens.home.tabs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingAppointments {
    @SerializedName("appointments")
    List<UpcomingAppointment> upcomingAppointments;
}
