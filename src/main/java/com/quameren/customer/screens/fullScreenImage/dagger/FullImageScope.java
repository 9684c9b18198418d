package com.quameren.customer.screens.fullScreenImage.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for singleton implementation of components and modules.
 */
@Scope
@Retention(RetentionPolicy.CLASS)
@interface FullImageScope {}
