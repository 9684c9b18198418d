/*
 * Declares the injector that fills an AppointmentActivity's members, using AppointmentModule
 * together with what AppComponent exposes.
 */
package com.quameren.customer.screens.appointment.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.appointment.AppointmentActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AppointmentModule.class)
public interface AppointmentComponent {
    void inject(AppointmentActivity activity);
}
