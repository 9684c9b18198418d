package com.quameren.customer.ApiModel.CheckLocationHomeSevice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Boundary of a home-service area (a GeoJSON polygon). The app reads none of its keys, so nothing
 * is parcelled; it is Parcelable because HomeServiceLocation parcels it.
 */
public class AreaBoundaryPoints implements Parcelable
{

    public final static Parcelable.Creator<AreaBoundaryPoints> CREATOR = new Creator<AreaBoundaryPoints>() {


        public AreaBoundaryPoints createFromParcel(Parcel in) {
            return new AreaBoundaryPoints(in);
        }

        public AreaBoundaryPoints[] newArray(int size) {
            return (new AreaBoundaryPoints[size]);
        }

    }
            ;

    protected AreaBoundaryPoints(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

}
