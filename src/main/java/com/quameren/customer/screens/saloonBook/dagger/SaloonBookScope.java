/*
 * Scope annotation: a binding marked with it gets one instance per SaloonBookComponent.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SaloonBookScope
{

}
