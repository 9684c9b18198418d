/*
 * Scope annotation: one screen component makes each binding that carries it only once.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface PrivacyPolicyScreenScope {
}
