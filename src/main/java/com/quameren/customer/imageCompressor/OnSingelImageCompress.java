/*
 * Receives the compressed image path, or an empty string on failure.
 */
package com.quameren.customer.imageCompressor;

public interface OnSingelImageCompress {
    public void onSingelImageCompress(String imagePath);
}
