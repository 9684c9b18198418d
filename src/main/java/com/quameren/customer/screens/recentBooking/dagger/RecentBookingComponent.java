/*
 * Declares the recent-booking component, which combines RecentBookingModule with what AppComponent
 * exports to fill a RecentBookingActivity's injected fields.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity;

import dagger.Component;

@Component(modules = RecentBookingModule.class, dependencies = AppComponent.class)
public interface RecentBookingComponent {

    void inject(RecentBookingActivity splashActivity);
}
