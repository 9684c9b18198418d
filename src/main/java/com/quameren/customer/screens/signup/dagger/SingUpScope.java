/*
 * Declares a package-private scope annotation kept in class files but not visible at run time.
 */
package com.quameren.customer.screens.signup.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SingUpScope {
}
