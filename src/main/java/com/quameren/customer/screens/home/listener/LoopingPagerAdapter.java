/*
 * Declares one method, getRealCount, which implementers answer with an int count.
 */
package com.quameren.customer.screens.home.listener;

public interface LoopingPagerAdapter {
    int getRealCount();
}
