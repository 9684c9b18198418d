/*
 * Scope that marks bindings held once per AppointmentComponent; it is kept in class files only.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface AppointmentScope {

}
