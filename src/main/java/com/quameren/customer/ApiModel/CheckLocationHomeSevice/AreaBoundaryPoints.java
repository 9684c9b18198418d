package com.quameren.customer.ApiModel.CheckLocationHomeSevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Boundary of a home-service area as a GeoJSON polygon: type "Polygon", coordinates
 * [[[longitude, latitude], ...]] (one outer ring, first point repeated at the end).
 */
public class AreaBoundaryPoints implements Parcelable
{

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coordinates")
    @Expose
    private List<List<List<Double>>> coordinates = new ArrayList<>();
    public final static Parcelable.Creator<AreaBoundaryPoints> CREATOR = new Creator<AreaBoundaryPoints>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AreaBoundaryPoints createFromParcel(Parcel in) {
            return new AreaBoundaryPoints(in);
        }

        public AreaBoundaryPoints[] newArray(int size) {
            return (new AreaBoundaryPoints[size]);
        }

    }
            ;

    protected AreaBoundaryPoints(Parcel in) {
        this.type = in.readString();
        in.readList(this.coordinates, (java.lang.Object.class.getClassLoader()));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeList(coordinates);
    }

}
