/*
 * Dagger scope annotation that is kept in class files only and is not visible at runtime.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface NotiTestScope {
}
