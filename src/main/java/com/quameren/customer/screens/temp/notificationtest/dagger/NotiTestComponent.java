/*
 * Declares the injector for NotiTestActivity, which combines NotiTestModule's bindings with those
 * exposed by AppComponent.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = NotiTestModule.class)
public interface NotiTestComponent {

    void inject(NotiTestActivity notiTestActivity);

}
