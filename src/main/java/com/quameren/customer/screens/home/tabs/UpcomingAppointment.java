/*
 * Holds one upcoming appointment as read from JSON and converts it into a BookedModel for display.
 * toBookedModel picks a profile image, labels the day as Today or Tomorrow when it matches, and
 * joins the day with the time. Comparators.TypeDes orders appointments by day, latest first.
 */
package com.quameren.customer.screens.home.tabs;

import com.google.gson.annotations.SerializedName;
import com.quameren.customer.screens.home.model.BookedModel;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

class UpcomingAppointment {
    @SerializedName("_id")
    String _id;
    @SerializedName("salon_id")
    String salonId;
    @SerializedName("customer_id")
    String customerId;
    @SerializedName("salon_name")
    String salonName;
    @SerializedName("appointment_date")
    String appointmentDate;
    @SerializedName("appointment_time")
    String appointmentTime;
    @SerializedName("appointment_status")
    String appointmentStatus;
    @SerializedName("profile_pic")
    List<SalonPhoto> profilePic = new ArrayList<>();
    @SerializedName("service_category")
    List<String> serviceCategories;
    @SerializedName("created_at")
    String createdAt;

    public String getAppointmentDate() {
        // Keeps only the first ten characters. A value shorter than ten throws
        // StringIndexOutOfBoundsException.
        return appointmentDate.substring(0, 10);
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public BookedModel toBookedModel() {
        String image = "https://images.example/splash-image.png";
        // Without a profile picture, the fixed splash image URL is used.
        if (profilePic.size() > 0) {
            image = profilePic.get(0).getFilename(salonId, "profile");
        }
        String day = appointmentDate.substring(0, 10);
        Calendar calendar = Calendar.getInstance();
        // Today and tomorrow are formatted with StaticData.API_DATE so they can be compared as
        // strings with the ten-character day. They match only if that format produces the same
        // ten-character form.
        String today = StaticData.getFormattedDate(calendar.getTimeInMillis(), StaticData.API_DATE);
        calendar.add(Calendar.DATE, 1);
        String tomorrow = StaticData.getFormattedDate(calendar.getTimeInMillis(), StaticData.API_DATE);
        if (day.equalsIgnoreCase(today))
            day = "Today";
        else if (day.equalsIgnoreCase(tomorrow))
            day = "Tomorrow";
        // For example, a booking for tomorrow at "10:30" gives "Tomorrow, 10:30". Other days keep
        // their raw ten characters.
        String determination = day + ", " + appointmentTime;
        return new BookedModel(determination, 1, salonName, image, _id, salonId, appointmentDate, appointmentTime, serviceCategories);
    }

    public static class Comparators {

        public static Comparator<UpcomingAppointment> TypeDes = new Comparator<UpcomingAppointment>() {
            public int compare(UpcomingAppointment o1, UpcomingAppointment o2) {

                // Returns 1 when o1 is earlier, so sorting with this comparator puts later days
                // first. Two appointments on the same day compare as 0 whatever their times.
                if (StaticData.parseFormattedDate(o1.getAppointmentDate(), StaticData.API_DATE).getTime() < StaticData.parseFormattedDate(o2.getAppointmentDate(), StaticData.API_DATE).getTime()) {
                    return 1;
                } else if (StaticData.parseFormattedDate(o1.getAppointmentDate(), StaticData.API_DATE).getTime() > StaticData.parseFormattedDate(o2.getAppointmentDate(), StaticData.API_DATE).getTime()) {
                    return -1;
                } else
                    return 0;
            }
        };

    }

}
