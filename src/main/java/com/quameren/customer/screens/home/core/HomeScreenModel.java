package com.quameren.customer.screens.home.core;

import com.quameren.customer.screens.home.HomeActivity;

/**
 * Gives the presenter the home activity, which it holds for its whole lifetime.
 */
public class HomeScreenModel {
    private HomeActivity context;

    public HomeScreenModel(HomeActivity context) {
        this.context = context;
    }

    public HomeActivity getContext() {
        return context;
    }
}
