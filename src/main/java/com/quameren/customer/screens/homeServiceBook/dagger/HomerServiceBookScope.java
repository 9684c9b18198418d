/*
 * Marks bindings a HomerServiceBookComponent creates once and reuses; kept in class files only.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface HomerServiceBookScope {

}
