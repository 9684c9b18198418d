/*
 * Declares the notification screen's component under NotificationScope. It combines
 * NotificationModule with bindings from AppComponent, and its single method injects
 * NotificationActivity.
 */
package com.quameren.customer.screens.notification.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.notification.NotificationActivity;

import dagger.Component;

@NotificationScope
@Component(dependencies = AppComponent.class, modules = NotificationModule.class)
public interface NotificationComponent {
    void inject(NotificationActivity notificationActivity);
}
