/*
 * A scope annotation for bindings that exist once per map-location component instance.
 */
package com.quameren.customer.screens.maps.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface ChangeMapLocationScope {

}
