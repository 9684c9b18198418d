/*
 * Declares a package-private scope annotation kept in class files but not at runtime.
 */
package com.quameren.customer.screens.editProfile.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface EditProfileScope {

}
