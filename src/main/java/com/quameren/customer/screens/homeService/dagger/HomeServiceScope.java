/*
 * Declares a Dagger scope annotation for the home service screen, kept in class files only.
 */
package com.quameren.customer.screens.homeService.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface  HomeServiceScope {
}
