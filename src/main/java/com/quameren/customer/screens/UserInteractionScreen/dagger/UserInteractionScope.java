/*
 * Marks bindings cached once per UserInteractionComponent instance; kept in class files, not at
 * runtime.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface UserInteractionScope {
}
