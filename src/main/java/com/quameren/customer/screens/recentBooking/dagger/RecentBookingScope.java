/*
 * Declares a scope annotation that is kept in class files but is not visible at run time.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface RecentBookingScope {
}
