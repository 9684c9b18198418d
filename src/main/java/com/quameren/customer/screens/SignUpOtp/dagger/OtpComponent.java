/*
 * Injector contract for OtpActivity, drawing on OtpModule bindings and on what AppComponent
 * exposes.
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.SignUpOtp.OtpActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class,modules = OtpModule.class)
public interface OtpComponent {
    void inject(OtpActivity activity);
}
