/*
 * Supplies the notification screen's objects from the activity it is built with: the activity
 * itself, a view and a model that wrap it, and a presenter that combines them. Every provider
 * method is marked NotificationScope, so a component keeps one instance of each.
 */
package com.quameren.customer.screens.notification.dagger;

import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.notification.core.NotificationModel;
import com.quameren.customer.screens.notification.core.NotificationPresenter;
import com.quameren.customer.screens.notification.core.NotificationView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class NotificationModule {
    /**
     * The activity given at construction; provideContext returns it, and the other providers
     * receive it through that provider.
     */
    private NotificationActivity context;
    public NotificationModule(NotificationActivity context) {
        this.context = context;
    }

    @NotificationScope
    @Provides
    NotificationPresenter providePresenter(NotificationModel model, NotificationView view) {
        // A new CompositeDisposable for each presenter; because the presenter is scoped, there is
        // one per component.
        CompositeDisposable disposable = new CompositeDisposable();
        return new NotificationPresenter(model, view, disposable);
    }

    @NotificationScope
    @Provides
    NotificationView provideSplashView(NotificationActivity context) {
        // Building the view inflates and binds the layout right away.
        return new NotificationView(context);
    }

    @NotificationScope
    @Provides
    NotificationActivity provideContext() {
        return context;
    }

    @NotificationScope
    @Provides
    NotificationModel provideSplashModel(NotificationActivity context) {
        return new NotificationModel(context);
    }
}
