/*
 * Hosts the notification screen. On creation it builds a per-screen dependency graph linked to the
 * application component and injects its fields. It then shows the injected view's layout and hands
 * control to the presenter, which loads and lists notifications.
 */
package com.quameren.customer.screens.notification;

import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.notification.core.NotificationPresenter;
import com.quameren.customer.screens.notification.core.NotificationView;
import com.quameren.customer.screens.notification.dagger.DaggerNotificationComponent;
import com.quameren.customer.screens.notification.dagger.NotificationModule;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity {

    @Inject
    public AppPref appPref;

    @Inject
    NotificationPresenter presenter;
    @Inject
    NotificationView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before the next two lines, because view and presenter stay null
        // until inject runs.
        DaggerNotificationComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .notificationModule(new NotificationModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        presenter.onCreate();

    }



}
