/*
 * Scope annotation tying the location component to its module; it is kept in class files but not
 * at runtime.
 */
package com.quameren.customer.screens.location.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface LocationScope {
}
