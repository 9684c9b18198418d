/*
 * Describes one home-service area, with its id, name, boundary points and a "__v" number, as Gson
 * builds it from JSON. The class is Parcelable, but only id, areaName and v go into the parcel, so
 * areaBoundaryPoints comes back null after a round trip. v is a nullable Integer, so it travels
 * behind a one-byte flag that says whether a number follows.
 */
package com.quameren.customer.ApiModel.HomeService.CheckLocationHomeSevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeServiceLocation implements Parcelable {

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

    /**
     * Reads id and areaName, then the flag byte: 0 means v was null and no int follows; any other
     * value means an int comes next.
     */
    protected HomeServiceLocation(Parcel in) {
        id = in.readString();
        areaName = in.readString();
        if (in.readByte() == 0) {
            v = null;
        } else {
            v = in.readInt();
        }
    }

    public static final Creator<HomeServiceLocation> CREATOR = new Creator<HomeServiceLocation>() {
        @Override
        public HomeServiceLocation createFromParcel(Parcel in) {
            return new HomeServiceLocation(in);
        }

        @Override
        public HomeServiceLocation[] newArray(int size) {
            return new HomeServiceLocation[size];
        }
    };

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(areaName);
        // The flag keeps a null v distinct from a real number. For v = 3 the parcel gets byte 1,
        // then int 3, and reading back gives 3; for null it gets byte 0 alone, and reading gives
        // null.
        if (v == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(v);
        }
    }
}
