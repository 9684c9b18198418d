/*
 * Dagger component joining LoginModule with objects exported by AppComponent to fill the injected
 * fields of a LoginActivity.
 */
package com.quameren.customer.screens.login.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.login.LoginActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {
        LoginModule.class
})
public interface LoginComponent {

    void inject(LoginActivity splashActivity);


}
