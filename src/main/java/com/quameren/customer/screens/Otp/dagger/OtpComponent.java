/*
 * Declares the OTP screen's injector, which takes app-level objects from AppComponent and the
 * screen objects from OtpModule.
 */
package com.quameren.customer.screens.Otp.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.Otp.OtpActivity;

import dagger.Component;

@Component(
  dependencies = {AppComponent.class},
  modules = {OtpModule.class}
)
public interface OtpComponent {

  void inject(OtpActivity otpActivity);
}
