/*
 * Callback interface with one method that receives an item's int position.
 */
package com.quameren.customer.screens.home.listener;

public interface OnSliderClick {
    void onItemClick(int position);
}
