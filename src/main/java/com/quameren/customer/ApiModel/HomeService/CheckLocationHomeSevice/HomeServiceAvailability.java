/*
 * Carries a home-service availability answer: a message, the areas served and a start and end
 * time, filled by Gson from JSON. It can also be passed between Android components as a
 * Parcelable. The constructor that takes a Parcel and writeToParcel must handle the same fields in
 * the same order. The area list is not part of that parcel form.
 */
package com.quameren.customer.ApiModel.HomeService.CheckLocationHomeSevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeServiceAvailability implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null unless the JSON has "home_service_locations"; objects rebuilt through CREATOR also
     * leave it null, because writeToParcel never writes it.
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
     * Reads message, startTime and endTime in exactly the order writeToParcel writes them; a
     * Parcel has no field names, so swapping two reads here would swap the values.
     */
    protected HomeServiceAvailability(Parcel in) {
        message = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Android calls createFromParcel when it rebuilds the object from a parcel, and newArray for
     * typed arrays of it.
     */
    public static final Creator<HomeServiceAvailability> CREATOR = new Creator<HomeServiceAvailability>() {
        @Override
        public HomeServiceAvailability createFromParcel(Parcel in) {
            return new HomeServiceAvailability(in);
        }

        @Override
        public HomeServiceAvailability[] newArray(int size) {
            return new HomeServiceAvailability[size];
        }
    };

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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any string added or removed here must be added or removed at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
