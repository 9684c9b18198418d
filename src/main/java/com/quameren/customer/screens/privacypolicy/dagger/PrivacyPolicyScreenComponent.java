/*
 * Declares the screen-scoped component, built from the screen module on top of the application
 * component. Its single operation fills an activity's injected fields.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;

import dagger.Component;

@PrivacyPolicyScreenScope
@Component(modules = PrivacyPolicyScreenModule.class, dependencies = AppComponent.class)

public interface PrivacyPolicyScreenComponent {

    void inject(PrivacyPolicyActivity activity);
}
