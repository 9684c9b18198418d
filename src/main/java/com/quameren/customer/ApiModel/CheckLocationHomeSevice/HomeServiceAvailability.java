/*
 * Holds the home-service availability reply that Gson parses from JSON, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order: message, location list, start time, then end time. Parcel reads
 * are positional, so a change in either method needs the same change in the other. The nested
 * location list is written as a typed list and rebuilt through HomeServiceLocation's own CREATOR.
 */
package com.quameren.customer.ApiModel.CheckLocationHomeSevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeServiceAvailability implements Parcelable
{

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no such key. writeTypedList records a null list, and
     * createTypedArrayList then returns null, so a missing list comes back as null after
     * parcelling.
     */
    @SerializedName("home_service_locations")
    @Expose
    private List<HomeServiceLocation> homeServiceLocations = null;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public final static Parcelable.Creator<HomeServiceAvailability> CREATOR = new Creator<HomeServiceAvailability>() {


        @SuppressWarnings({
                "unchecked"
        })
        public HomeServiceAvailability createFromParcel(Parcel in) {
            return new HomeServiceAvailability(in);
        }

        public HomeServiceAvailability[] newArray(int size) {
            return (new HomeServiceAvailability[size]);
        }

    }
            ;

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would give the wrong
     * values to the fields.
     */
    protected HomeServiceAvailability(Parcel in) {
        this.message = in.readString();
        this.homeServiceLocations = in.createTypedArrayList(HomeServiceLocation.CREATOR);
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HomeServiceLocation> getHomeServiceLocations() {
        return homeServiceLocations;
    }

    public void setHomeServiceLocations(List<HomeServiceLocation> homeServiceLocations) {
        this.homeServiceLocations = homeServiceLocations;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeTypedList(homeServiceLocations);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

}
