/*
 * Holds three strings for the About tab and flattens them into a Parcel so they can travel in a
 * Bundle or Intent. writeToParcel and the Parcel constructor must use the same field order.
 * CREATOR is what Android uses to rebuild instances.
 */
package com.quameren.customer.screens.saloonBook.data.subModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Texts of the About tab: address, contact number and opening hours.
 */
public class AboutModel implements Parcelable {
    String address;
    String contact;
    String saloonTime;

    public AboutModel(String address, String contact, String saloonTime) {
        this.address = address;
        this.contact = contact;
        this.saloonTime = saloonTime;
    }

    /**
     * Reads in the order writeToParcel writes: address, contact, then saloonTime.
     */
    protected AboutModel(Parcel in) {
        address = in.readString();
        contact = in.readString();
        saloonTime = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getSaloonTime() {
        return saloonTime;
    }

    /**
     * Android looks up this static field by name when unparcelling; without it, reading an
     * AboutModel from a Parcel fails.
     */
    public static final Creator<AboutModel> CREATOR = new Creator<AboutModel>() {
        @Override
        public AboutModel createFromParcel(Parcel in) {
            return new AboutModel(in);
        }

        @Override
        public AboutModel[] newArray(int size) {
            return new AboutModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; a null string is written and read back as
        // null.
        dest.writeString(address);
        dest.writeString(contact);
        dest.writeString(saloonTime);
    }
}
