/*
 * Declares the component that injects NewSalonActivity, taking screen objects from NewSalonModule
 * and app-wide objects such as the Context from AppComponent.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;

import dagger.Component;

@Component(
  modules = {NewSalonModule.class},
  dependencies = AppComponent.class
)
public interface NewSalonComponent {

     void inject(NewSalonActivity context);

}
