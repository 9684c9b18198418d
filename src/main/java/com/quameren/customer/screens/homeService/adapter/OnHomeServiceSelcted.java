/*
 * Receives the adapter's running total of selected service costs after every tap.
 */
package com.quameren.customer.screens.homeService.adapter;

public interface OnHomeServiceSelcted {

    void getPrice(int price);
}
