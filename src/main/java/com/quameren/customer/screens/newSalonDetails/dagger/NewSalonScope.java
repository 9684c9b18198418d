/*
 * Scope annotation for the new-salon screen, kept in class files only and not at runtime.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface NewSalonScope {

}
