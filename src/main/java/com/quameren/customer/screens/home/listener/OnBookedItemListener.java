/*
 * Callback interface with one method that receives the BookedModel of an item.
 */
package com.quameren.customer.screens.home.listener;

import com.quameren.customer.screens.home.model.BookedModel;

public interface OnBookedItemListener {

    void onBookedItemClick(BookedModel model);
}
