package com.quameren.customer.screens.home.model;

/**
 * Demo salon row: image name, salon name and a display date.
 */
public class SaloonModel {
    String imageName, saloonName, date;

    public SaloonModel(String imageName, String saloonName, String date) {
        this.imageName = imageName;
        this.saloonName = saloonName;
        this.date = date;
    }
}
