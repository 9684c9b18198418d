/*
 * Models one home-service area from the JSON reply: its boundary points, its id, its area name and
 * the "__v" number. It is Parcelable so that lists of these can travel inside
 * HomeServiceAvailability. The Parcel constructor and writeToParcel mirror each other field by
 * field. The nullable Integer v is encoded as a presence byte, and the int follows only when a
 * value is present.
 */
package com.quameren.customer.ApiModel.CheckLocationHomeSevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeServiceLocation implements Parcelable
{

    @SerializedName("area_boundary_points")
    @Expose
    private AreaBoundaryPoints areaBoundaryPoints;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("area_name")
    @Expose
    private String areaName;
    @SerializedName("__v")
    @Expose
    private Integer v;
    public final static Parcelable.Creator<HomeServiceLocation> CREATOR = new Creator<HomeServiceLocation>() {


        @SuppressWarnings({
                "unchecked"
        })
        public HomeServiceLocation createFromParcel(Parcel in) {
            return new HomeServiceLocation(in);
        }

        public HomeServiceLocation[] newArray(int size) {
            return (new HomeServiceLocation[size]);
        }

    }
            ;

    /**
     * Must read boundary, id, area name and then the version flag in the same order that
     * writeToParcel writes them.
     */
    protected HomeServiceLocation(Parcel in) {
        // The boundary object is nested as its own Parcelable and read with its class's loader.
        // writeParcelable writes a marker for null, so a missing boundary comes back as null.
        this.areaBoundaryPoints = in.readParcelable((AreaBoundaryPoints.class.getClassLoader()));
        this.id = in.readString();
        this.areaName = in.readString();
        // A leading byte marks whether the version is present
        if (in.readByte() == 0) {
            this.v = null;
        } else {
            this.v = in.readInt();
        }
    }

    public AreaBoundaryPoints getAreaBoundaryPoints() {
        return areaBoundaryPoints;
    }

    public void setAreaBoundaryPoints(AreaBoundaryPoints areaBoundaryPoints) {
        this.areaBoundaryPoints = areaBoundaryPoints;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Example: v = 3 writes byte 1 and then int 3. v = null writes only byte 0, so the reader
     * takes the null branch and reads no int.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(areaBoundaryPoints, flags);
        dest.writeString(id);
        dest.writeString(areaName);
        if (v == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(v);
        }
    }

}
