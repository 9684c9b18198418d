/*
 * Dagger component interface for the OTP screen, drawing on AppComponent and OtpModule; inject
 * fills an OtpActivity's injected members.
 */
package com.quameren.customer.screens.LoginOtp.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.LoginOtp.OtpActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = OtpModule.class)
public interface OtpComponent {
    void inject(OtpActivity context);
}
