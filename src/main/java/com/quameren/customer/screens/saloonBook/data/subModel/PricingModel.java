/*
 * Wraps an ordered map from category name to its list of image strings, which PricingFragment
 * turns into category tags and a grid. LinkedHashMap keeps insertion order, so the first key put
 * into the map is the category shown first.
 */
package com.quameren.customer.screens.saloonBook.data.subModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PricingModel implements Parcelable
{
    LinkedHashMap<String,ArrayList<String>> drawableArrayList;
    public PricingModel(){}

    /**
     * Takes a raw LinkedHashMap and stores it without a check; keys and values are assumed to be
     * String and ArrayList of String, and a mismatch only surfaces when a reader uses them as
     * such.
     */
    public PricingModel(LinkedHashMap drawableArrayList)
    {
        this.drawableArrayList=drawableArrayList;
    }


    protected PricingModel(Parcel in) {
    }



    public LinkedHashMap<String, ArrayList<String>> getDrawableArrayList() {
        return drawableArrayList;
    }

    public void setDrawableArrayList(LinkedHashMap<String, ArrayList<String>> drawableArrayList) {
        this.drawableArrayList = drawableArrayList;
    }

    public static final Creator<PricingModel> CREATOR = new Creator<PricingModel>() {
        @Override
        public PricingModel createFromParcel(Parcel in) {
            return new PricingModel(in);
        }

        @Override
        public PricingModel[] newArray(int size) {
            return new PricingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
