/*
 * Scope marker for OTP bindings, kept in class files but not at runtime.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface OtpScope {
}
