/*
 * Declares the component that builds objects from EditProfileModule and AppComponent's bindings
 * and injects them into an EditProfileActivity.
 */
package com.quameren.customer.screens.editProfile.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.editProfile.EditProfileActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = EditProfileModule.class)
public interface EditProfileComponent {
    void inject(EditProfileActivity editprofileActivity);
}
