/*
 * Declares the activity injector, built from EditNumberOtpModule plus an AppComponent dependency
 * that supplies the application context.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = EditNumberOtpModule.class
)
public interface EditNumberOtpComponent {
  void inject(EditNumberOtpActivity editNumberOtpActivity);
}
