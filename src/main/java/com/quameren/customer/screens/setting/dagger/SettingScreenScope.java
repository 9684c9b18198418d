/*
 * Scope annotation marking the settings screen's single-instance bindings, retained in class files
 * but not at runtime.
 */
package com.quameren.customer.screens.setting.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SettingScreenScope {
}
