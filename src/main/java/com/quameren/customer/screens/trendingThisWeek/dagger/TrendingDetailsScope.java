/*
 * Declares a scope annotation for the trending screen, kept in class files but not visible at
 * runtime.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface TrendingDetailsScope
{

}
