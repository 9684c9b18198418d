/*
 * Describes one salon photo: its file name, its timestamp and its pixel size, with height and
 * width defaulting to 100. It can be built by Gson or passed through a Parcel, and writeToParcel
 * and the Parcel constructor must keep the same field order. getFilename(salonId, directory) turns
 * a bare file name into a full URL, and getRatio gives height over width.
 */
package com.quameren.customer.screens.home.tabs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalonPhoto implements Parcelable {

    /**
     * Lets Android rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<SalonPhoto> CREATOR = new Creator<SalonPhoto>() {
        @Override
        public SalonPhoto createFromParcel(Parcel parcel) {
            return new SalonPhoto(parcel);
        }

        @Override
        public SalonPhoto[] newArray(int size) {
            return new SalonPhoto[size];
        }
    };

    @Expose
    @SerializedName("height")
    private Integer height = 100;

    @Expose
    @SerializedName("width")
    private Integer width = 100;

    private String filename;
    private String timestamp;
    /** Pricing photos only: the category they are listed under. */
    String category;

    protected SalonPhoto(Parcel in) {
        filename = in.readString();
        timestamp = in.readString();
        // A flag byte of 0 means writeToParcel saw null. A null size therefore comes back as the
        // default 100 rather than null.
        if (in.readByte() == 0) {
            height = 100;
        } else {
            height = in.readInt();
        }
        if (in.readByte() == 0) {
            width = 100;
        } else {
            width = in.readInt();
        }
    }

    public String getFilename(String salonId, String directory) {
        // A name that already starts with "http" is returned unchanged. Otherwise the result is
        // the fixed base, then salonId, directory and filename joined by slashes. For example,
        // salon "s1", directory "profile" and file "a.jpg" give the base followed by
        // "s1/profile/a.jpg".
        if (filename.startsWith("http"))
            return filename;
        return "https://photos-bucket.example/" + salonId + "/"
                + directory + "/"
                + filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getHeight() {
        // Falls back to 100 when a setter or the JSON stored null.
        if (height != null)
            return height;
        else {
            return 100;
        }
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        if (width != null)
            return width;
        else {
            return 100;
        }
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(filename);
        parcel.writeString(timestamp);
        // Writes a flag byte before each Integer so that null can be encoded. This order must
        // match the reads in the Parcel constructor.
        if (height == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(height);
        }
        if (width == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(width);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getRatio() {
        // Uses float division. Height 150 and width 100 give 1.5, and two null sizes give 100/100
        // = 1.0. A width of 0 yields Infinity, or NaN when height is also 0, instead of throwing.
        return (float) getHeight() / (float) getWidth();
    }
}
