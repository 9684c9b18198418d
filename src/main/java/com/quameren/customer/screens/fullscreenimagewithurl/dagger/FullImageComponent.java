/*
 * Declares the scoped graph for the full-image screen, taking app-level bindings from AppComponent
 * and screen bindings from FullImageModule.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;

import dagger.Component;

@FullImageScope
@Component(dependencies = AppComponent.class, modules = FullImageModule.class)
public interface FullImageComponent {
    void inject(FullImageActivity fullImageActivity);
}
