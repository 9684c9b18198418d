/*
 * Maps one salon record from JSON, with nested photos, rating, timings, location, seats and many
 * address and contact strings. Most strings default to "" and the numbers to 0 or false, so absent
 * keys read back as empty values. Four getters, for rating, timings, location and service
 * categories, swap a null field for a new empty object or list. That object is never stored, so
 * changes made to it are lost unless it is passed back through the setter. Two Operators are equal
 * when their ids match.
 */
package com.quameren.customer.ApiModel.Salon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Operator {

    /**
     * No default, and getAvailableSeats and getSalonPhotos return the field as it is, so both may
     * be null.
     */
    @SerializedName("available_seats")
    @Expose
    private AvailableSeats availableSeats;
    @SerializedName("salon_photos")
    @Expose
    private SalonPhotos salonPhotos;
    @SerializedName("salon_rating")
    @Expose
    private SalonRating salonRating;
    @SerializedName("salon_timings")
    @Expose
    private SalonTimings salonTimings;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("service_category")
    @Expose
    private List<String> serviceCategory = null;
    /**
     * These defaults apply only when the key is absent; an explicit JSON null still replaces them
     * with null.
     */
    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified = false;
    /**
     * Defaults to "" so that equals can call id.equals without a null check, provided the JSON or
     * setId never set it to null.
     */
    @SerializedName("_id")
    @Expose
    private String id = "";
    @SerializedName("salon_name")
    @Expose
    private String salonName = "";
    @SerializedName("salon_contact_number")
    @Expose
    private String salonContactNumber = "";
    @SerializedName("salon_gender_type")
    @Expose
    private String salonGenderType = "";
    @SerializedName("salon_licence")
    @Expose
    private String salonLicence = "";
    @SerializedName("salon_address")
    @Expose
    private String salonAddress = "";
    @SerializedName("salon_landmark")
    @Expose
    private String salonLandmark = "";
    @SerializedName("salon_road")
    @Expose
    private String salonRoad = "";
    @SerializedName("salon_city")
    @Expose
    private String salonCity = "";
    @SerializedName("salon_state")
    @Expose
    private String salonState = "";
    @SerializedName("created_at")
    @Expose
    private String createdAt = "";
    @SerializedName("__v")
    @Expose
    private Integer v = 0;
    @SerializedName("appointmentsCount")
    @Expose
    private Integer appointmentsCount = 0;

    public AvailableSeats getAvailableSeats() {
        return availableSeats;
    }

    public void setAvailableSeats(AvailableSeats availableSeats) {
        this.availableSeats = availableSeats;
    }

    public SalonPhotos getSalonPhotos() {
        return salonPhotos;
    }

    public void setSalonPhotos(SalonPhotos salonPhotos) {
        this.salonPhotos = salonPhotos;
    }

    /**
     * Returns a fresh SalonRating on each call while the field is null, so two calls give
     * different objects and none of them is kept.
     */
    public SalonRating getSalonRating() {
        if (salonRating != null)
            return salonRating;
        else
            return new SalonRating();
    }

    public void setSalonRating(SalonRating salonRating) {
        this.salonRating = salonRating;
    }

    public SalonTimings getSalonTimings() {
        if (salonTimings != null)
            return salonTimings;
        else
            return new SalonTimings();
    }

    public void setSalonTimings(SalonTimings salonTimings) {
        this.salonTimings = salonTimings;
    }

    /**
     * Same fallback as the rating getter: a new Loc each time, not saved into the field.
     */
    public Loc getLoc() {
        if (loc != null)
            return loc;
        else
            return new Loc();
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    /**
     * A null list becomes a new empty ArrayList. Adding to it does not change this Operator; call
     * setServiceCategory to keep the change.
     */
    public List<String> getServiceCategory() {
        if (serviceCategory != null)
            return serviceCategory;
        else
            return new ArrayList<>();
    }

    public void setServiceCategory(List<String> serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getSalonContactNumber() {
        return salonContactNumber;
    }

    public void setSalonContactNumber(String salonContactNumber) {
        this.salonContactNumber = salonContactNumber;
    }

    public String getSalonGenderType() {
        return salonGenderType;
    }

    public void setSalonGenderType(String salonGenderType) {
        this.salonGenderType = salonGenderType;
    }

    public String getSalonLicence() {
        return salonLicence;
    }

    public void setSalonLicence(String salonLicence) {
        this.salonLicence = salonLicence;
    }

    public String getSalonAddress() {
        return salonAddress;
    }

    public void setSalonAddress(String salonAddress) {
        this.salonAddress = salonAddress;
    }

    public String getSalonLandmark() {
        return salonLandmark;
    }

    public void setSalonLandmark(String salonLandmark) {
        this.salonLandmark = salonLandmark;
    }

    public String getSalonRoad() {
        return salonRoad;
    }

    public void setSalonRoad(String salonRoad) {
        this.salonRoad = salonRoad;
    }

    public String getSalonCity() {
        return salonCity;
    }

    public void setSalonCity(String salonCity) {
        this.salonCity = salonCity;
    }

    public String getSalonState() {
        return salonState;
    }

    public void setSalonState(String salonState) {
        this.salonState = salonState;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public Integer getAppointmentsCount() {
        return appointmentsCount;
    }

    public void setAppointmentsCount(Integer appointmentsCount) {
        this.appointmentsCount = appointmentsCount;
    }

    /**
     * Equality rests on id alone. For example, two records with id "s1" but different salon names
     * are equal, and an instance of a subclass also passes the isAssignableFrom check. A null id
     * on this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && Operator.class.isAssignableFrom(obj.getClass())) {
            final Operator other = (Operator) obj;
            if (id.equals(other.id)) {
                return true;
            }
        }

        return false;
    }
}
