/*
 * Declares a package-private scope annotation that is kept in class files but not at runtime.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface EditNumberOtpScope {
}
