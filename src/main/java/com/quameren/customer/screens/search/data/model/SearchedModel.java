/*
 * Holds an image name and a title for one searched entry, and treats two entries as equal when
 * their titles match.
 */
package com.quameren.customer.screens.search.data.model;

public class SearchedModel {
    String imageName;
    String tile;

    public SearchedModel(String imageName, String tile) {
        this.imageName = imageName;
        this.tile = tile;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getTile() {
        return tile;
    }

    public void setTile(String tile) {
        this.tile = tile;
    }

    @Override
    public boolean equals(Object obj) {
        // The other object matches when it is this class or a subclass and its tile equals this
        // one ignoring case, so "Cut" equals "cut". A null argument returns false, and a null tile
        // on this object throws NullPointerException.
        return null != obj && SearchedModel.class.isAssignableFrom(obj.getClass()) && tile.equalsIgnoreCase(((SearchedModel) obj).tile);
    }
}
