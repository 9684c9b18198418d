/*
 * Pairs a regular and a temporary SalonTiming for one salon, with no logic of its own.
 */
package com.quameren.customer.screens.home.tabs;

class SalonTimings {
    SalonTiming regular;
    SalonTiming temporary;
}
