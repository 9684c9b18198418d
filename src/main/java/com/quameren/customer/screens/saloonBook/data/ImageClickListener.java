package com.quameren.customer.screens.saloonBook.data;

public interface ImageClickListener {

    /**
     * Receives the adapter position of the tapped image.
     */
    void onImageClick(int pos);
}
