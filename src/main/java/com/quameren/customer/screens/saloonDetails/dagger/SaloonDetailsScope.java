/*
 * Defines a scope annotation that is kept in class files but cannot be read through reflection at
 * runtime.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.CLASS)
@interface SaloonDetailsScope {}
