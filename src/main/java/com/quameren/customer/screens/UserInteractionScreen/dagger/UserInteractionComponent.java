/*
 * Declares the screen's injection entry point; it draws on AppComponent and UserInteractionModule,
 * and its bindings are cached per component under UserInteractionScope.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;

import dagger.Component;

@UserInteractionScope
@Component(dependencies = {AppComponent.class},modules = {UserInteractionModule.class})
public interface UserInteractionComponent {

    void inject(UserInteractionActivity fastActivity);
}
