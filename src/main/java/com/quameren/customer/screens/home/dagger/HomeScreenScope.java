/*
 * Declares a scope annotation that is recorded in class files but not kept by the runtime for
 * reflection.
 */
package com.quameren.customer.screens.home.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface HomeScreenScope {
}
