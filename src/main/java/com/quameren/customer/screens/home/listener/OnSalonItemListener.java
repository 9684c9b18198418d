/*
 * Callback interface with one method that receives the Operator of an item.
 */
package com.quameren.customer.screens.home.listener;

import com.quameren.customer.ApiModel.Salon.Operator;

public interface OnSalonItemListener {
    void onSalonItemClick(Operator operator);
}
