package com.quameren.customer.screens.applisting.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope class for singletons that live as long as the app listing screen component
 */

@Scope
@Retention(RetentionPolicy.CLASS)
@interface AppListingScreenScope {

}
