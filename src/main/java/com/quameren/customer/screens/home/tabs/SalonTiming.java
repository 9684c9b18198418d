/*
 * Holds one pair of opening and closing times, both kept as plain strings.
 */
package com.quameren.customer.screens.home.tabs;

class SalonTiming {
    String open;
    String close;
}
