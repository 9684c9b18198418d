/*
 * Scope annotation for the splash graph, kept in class files but not visible through runtime
 * reflection.
 */
package com.quameren.customer.screens.splash.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SplashScope {
}
