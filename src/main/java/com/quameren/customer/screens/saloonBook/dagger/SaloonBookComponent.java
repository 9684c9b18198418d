/*
 * Declares the component that injects SaloonBookActivity, drawing bindings from SaloonBookModule
 * and the app-wide AppComponent under SaloonBookScope.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import dagger.Component;

@SaloonBookScope
@Component(
    dependencies = AppComponent.class,
        modules = SaloonBookModule.class
)
public interface SaloonBookComponent {
    void inject(SaloonBookActivity saloonBookActivity);
}
