/*
 * Scope marking bindings that are kept once per full-image component instance.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface FullImageScope {
}
