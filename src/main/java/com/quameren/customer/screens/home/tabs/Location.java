/*
 * Holds a location's type label and a list of float coordinates. It has no logic of its own.
 */
package com.quameren.customer.screens.home.tabs;

import java.util.List;

class Location {
    String type;
    List<Float> coordinates;
}
