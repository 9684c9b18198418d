/*
 * Declares the sign-up injection entry point, drawing on SignUpModule and on bindings exposed by
 * AppComponent.
 */
package com.quameren.customer.screens.signup.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.signup.SignUpActivity;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {SignUpModule.class})
public interface SignUpComponent {
    void inject(SignUpActivity signUpActivity);
}
