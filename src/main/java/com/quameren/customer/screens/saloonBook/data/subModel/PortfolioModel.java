/*
 * Holds a salon's portfolio images as three lists: resource ids, SalonPhoto objects for the grid,
 * and plain strings for the full-screen viewer. The Parcelable pair writes imageUrlList and then
 * imageListOnly, and the Parcel constructor reads them back in that same order, so a change to one
 * side must be mirrored in the other. PortfolioModelWithImageUrl is the factory that fills the two
 * parcelled lists together.
 */
package com.quameren.customer.screens.saloonBook.data.subModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quameren.customer.screens.home.tabs.SalonPhoto;

import java.util.ArrayList;
import java.util.List;

public class PortfolioModel implements Parcelable
{
   
    ArrayList<Integer> imageList=new ArrayList<>();
    ArrayList<SalonPhoto> imageUrlList=new ArrayList<>();
    ArrayList<String> imageListOnly=new ArrayList<>();

    protected PortfolioModel(Parcel in) {
        imageUrlList = in.createTypedArrayList(SalonPhoto.CREATOR);
        imageListOnly = in.createStringArrayList();
    }

    /**
     * Copies the given ids into the field's own list, so later changes to the caller's list are
     * not seen; a null argument makes addAll throw.
     */
    public PortfolioModel(ArrayList<Integer> imageList)
    {
        this.imageList.addAll(imageList);
    }

    public PortfolioModel() {

    }


    public ArrayList<Integer> getImageList() {
        return imageList;
    }

    /**
     * The setters replace the list reference rather than copy it, so caller and model share the
     * same list afterwards.
     */
    public void setImageList(ArrayList<Integer> list) {
        this.imageList = list;
    }

    public ArrayList<SalonPhoto> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(ArrayList<SalonPhoto> list1) {
        this.imageUrlList = list1;
    }

    public ArrayList<String> getImageListOnly() {
        return imageListOnly;
    }

    public void setImageListOnly(ArrayList<String> list) {
        this.imageListOnly = list;
    }

    public static final Creator<PortfolioModel> CREATOR = new Creator<PortfolioModel>() {
        @Override
        public PortfolioModel createFromParcel(Parcel in) {
            return new PortfolioModel(in);
        }

        @Override
        public PortfolioModel[] newArray(int size) {
            return new PortfolioModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(imageUrlList);
        dest.writeStringList(imageListOnly);
    }

    /**
     * Starts from the empty lists of the no-argument constructor and appends both inputs; the two
     * lists are paired by index, since PortfolioFragment opens the viewer on imageListOnly at the
     * grid position of a SalonPhoto.
     */
    public static PortfolioModel PortfolioModelWithImageUrl(List<SalonPhoto> list, List<String> list2) {
        PortfolioModel portfolioModel=new PortfolioModel();
        portfolioModel.imageUrlList.addAll(list);
        portfolioModel.imageListOnly.addAll(list2);
        return portfolioModel;
    }
}
