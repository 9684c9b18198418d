/*
 * Holds a salon's display and booking data and carries it between Android components as a
 * Parcelable. Both constructors set every field. writeToParcel and the Parcel constructor must
 * keep the same field order, because a parcel stores values without names. The nested about,
 * pricing and portfolio models are written and read through their own Parcelable code.
 */
package com.quameren.customer.screens.saloonBook.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.quameren.customer.screens.saloonBook.data.subModel.AboutModel;
import com.quameren.customer.screens.saloonBook.data.subModel.PortfolioModel;
import com.quameren.customer.screens.saloonBook.data.subModel.PricingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One salon as the booking screens show it. It is built from the salon-detail reply by
 * SalonModel.toBookModel and travels between screens as the "DATA" extra and the "about"
 * fragment argument.
 */
public class BookModel implements Parcelable {
    /**
     * Sent as the salon_id of bookings and ratings and as the "salonId" extra.
     */
    private String id;
    private String saloonName;
    private String location;
    private double rating;
    private double latitude;
    private double longitude;
    /**
     * Empty when the salon has no profile photo; callers then load the placeholder.
     */
    private String profileUrl;
    /**
     * Full URLs of the photos in the top pager.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private ArrayList<String> serviceCategories = new ArrayList<>();
    private AboutModel aboutModel;
    /**
     * Starts with a yyyy-MM-dd date; AboutFragment hides booking once that day has passed.
     */
    private String subscription_expiry_date;
    private boolean isFavourite;
    private boolean isHomeServiceEnabled;
    private PricingModel pricingModel;
    private PortfolioModel portfolioModel;

    /**
     * The lists are stored as given, not copied, so a caller that later changes its list also
     * changes this model; passing null replaces the empty defaults.
     */
    public BookModel(String id, String saloonName, String location, double rating,
                     double latitude, double longitude, String profileUrl,
                     ArrayList<String> imageUrlList, ArrayList<String> serviceCategories,
                     AboutModel aboutModel, String subscription_expiry_date,
                     boolean isFavourite, boolean isHomeServiceEnabled,
                     PricingModel pricingModel, PortfolioModel portfolioModel) {
        this.id = id;
        this.saloonName = saloonName;
        this.location = location;
        this.rating = rating;
        this.latitude = latitude;
        this.longitude = longitude;
        this.profileUrl = profileUrl;
        this.imageUrlList = imageUrlList;
        this.serviceCategories = serviceCategories;
        this.aboutModel = aboutModel;
        this.subscription_expiry_date = subscription_expiry_date;
        this.isFavourite = isFavourite;
        this.isHomeServiceEnabled = isHomeServiceEnabled;
        this.pricingModel = pricingModel;
        this.portfolioModel = portfolioModel;
    }

    /**
     * Reads in the order writeToParcel writes. PricingModel parcels nothing of its own, so a
     * model read back from a parcel has no pricing images.
     */
    protected BookModel(Parcel in) {
        // Each read must match the type and position of the write for the same field; reordering
        // either side shifts every later value.
        id = in.readString();
        saloonName = in.readString();
        location = in.readString();
        rating = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        profileUrl = in.readString();
        // createStringArrayList returns null when a null list was written, so after a round trip
        // the list getters can return null.
        imageUrlList = in.createStringArrayList();
        serviceCategories = in.createStringArrayList();
        // The class loader lets the nested model's CREATOR be found; a null written by
        // writeParcelable reads back as null.
        aboutModel = in.readParcelable(AboutModel.class.getClassLoader());
        subscription_expiry_date = in.readString();
        // Any non-zero byte reads as true; for example, a true isFavourite is written as 1, and 1
        // != 0 gives true again.
        isFavourite = in.readByte() != 0;
        isHomeServiceEnabled = in.readByte() != 0;
        pricingModel = in.readParcelable(PricingModel.class.getClassLoader());
        portfolioModel = in.readParcelable(PortfolioModel.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getSaloonName() {
        return saloonName;
    }

    public String getLocation() {
        return location;
    }

    public double getRating() {
        return rating;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * Declared as List although the field is an ArrayList; it returns the same list, not a copy.
     */
    public List<String> getServiceCategories() {
        return serviceCategories;
    }

    public AboutModel getAboutModel() {
        return aboutModel;
    }

    public String getSubscription_expiry_date() {
        return subscription_expiry_date;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isHomeServiceEnabled() {
        return isHomeServiceEnabled;
    }

    public PricingModel getPricingModel() {
        return pricingModel;
    }

    public PortfolioModel getPortfolioModel() {
        return portfolioModel;
    }

    /**
     * The platform uses this to rebuild instances from a parcel, through the Parcel constructor.
     */
    public static final Creator<BookModel> CREATOR = new Creator<BookModel>() {
        @Override
        public BookModel createFromParcel(Parcel in) {
            return new BookModel(in);
        }

        @Override
        public BookModel[] newArray(int size) {
            return new BookModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(saloonName);
        dest.writeString(location);
        dest.writeDouble(rating);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(profileUrl);
        // writeStringList accepts null and writes a marker that createStringArrayList turns back
        // into null.
        dest.writeStringList(imageUrlList);
        dest.writeStringList(serviceCategories);
        dest.writeParcelable(aboutModel, flags);
        dest.writeString(subscription_expiry_date);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeByte((byte) (isHomeServiceEnabled ? 1 : 0));
        dest.writeParcelable(pricingModel, flags);
        dest.writeParcelable(portfolioModel, flags);
    }
}
