/*
 * Scope that ties each marked module provider to one instance per notification component; it is
 * kept only in class files.
 */
package com.quameren.customer.screens.notification.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.CLASS)
@interface NotificationScope { }
