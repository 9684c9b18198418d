/*
 * Declares the full-image screen's injector, scoped to FullImageScope, taking bindings from
 * FullImageModule and the app-wide AppComponent.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.fullScreenImage.FullImageActivity;

import dagger.Component;

@FullImageScope
@Component(modules =  FullImageModule.class,dependencies = AppComponent.class)
public interface FullImageComponent {

    void inject(FullImageActivity fullImageActivity);

}
