/*
 * Plain holder for one salon row: name, area, image name, average rating, number of ratings and a
 * type flag. All are set once in the constructor, and no accessors are shown.
 */
package com.quameren.customer.screens.saloonDetails.data;

/**
 * Demo salon-details row. type is StaticData.SALOON_TYPE_OPEN or SALOON_TYPE_CLOSE.
 */
public class DetailsModel {
    String saloonName, area, imageName;
    double rating;
    int ratingCount, type;

    public DetailsModel(String saloonName, String area, double rating, int ratingCount, int type, String imageName) {
        this.saloonName = saloonName;
        this.area = area;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.type = type;
        this.imageName = imageName;
    }
}
