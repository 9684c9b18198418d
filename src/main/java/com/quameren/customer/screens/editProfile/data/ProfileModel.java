package com.quameren.customer.screens.editProfile.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The customer's profile as the account tab and the edit-profile screen pass it to each other
 * under the "profileData" extra. The mobile number is the country code followed by 10 digits.
 */
public class ProfileModel implements Parcelable {
    private String id = "";
    private String firstName = "";
    private String lastName = "";
    private String mobileNo = "";
    private String gender = "";
    /**
     * Stays empty when the customer has no photo; the account tab then loads the placeholder.
     */
    private String image = "";

    public ProfileModel() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ProfileModel(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        mobileNo = in.readString();
        gender = in.readString();
        image = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel in) {
            return new ProfileModel(in);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mobileNo);
        dest.writeString(gender);
        dest.writeString(image);
    }
}
