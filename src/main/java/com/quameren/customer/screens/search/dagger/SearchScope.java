package com.quameren.customer.screens.search.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for the search screen.
 *
 */
@Scope
@Retention(RetentionPolicy.CLASS)
@interface SearchScope {
}
