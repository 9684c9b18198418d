/*
 * Declares the Dagger component for the appointment edit screen. It is bound to AppointmentScope
 * and built from AppointmentModule plus what AppComponent exposes.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;

import dagger.Component;

@AppointmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {AppointmentModule.class}
)
public interface AppointmentComponent {
    void inject(AppointmentEditActivity activity);
}
