/*
 * Declares a package-private Dagger scope annotation kept in class files but not at runtime.
 */
package com.quameren.customer.application.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface AppScope {
}
