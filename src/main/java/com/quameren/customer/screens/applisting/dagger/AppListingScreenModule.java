/*
 * Supplies the listing screen's objects to Dagger: the activity given to the constructor, plus a
 * view, model and presenter built around it. All are under the screen scope, so one component
 * shares one instance of each.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.applisting.core.AppListingScreenModel;
import com.quameren.customer.screens.applisting.core.AppListingScreenPresenter;
import com.quameren.customer.screens.applisting.core.AppListingScreenView;
import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Module class to provide dependencies and singletons to the app listing activity
 */

@Module
public class AppListingScreenModule {

    AppListingActivity context;

    public AppListingScreenModule(AppListingActivity context) {
        this.context = context;
    }

    @AppListingScreenScope
    @Provides
    AppListingScreenPresenter providePresenter(RxSchedulers rxSchedulers, AppListingScreenModel model, AppListingScreenView view) {
        // Each presenter gets its own container, so clearing it in onDestroy disposes only this
        // screen's subscriptions.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new AppListingScreenPresenter(rxSchedulers, model, view, subscriptions);
    }

    @AppListingScreenScope
    @Provides
    AppListingScreenView provideSplashView(AppListingActivity context) {
        // Building the view inflates the layout and binds its widgets, so this happens only when
        // Dagger first asks for the view.
        return new AppListingScreenView(context);
    }

    @AppListingScreenScope
    @Provides
    AppListingActivity provideContext(){
        return context;
    }

    @AppListingScreenScope
    @Provides
    AppListingScreenModel provideSplashModel(AppListingActivity context) {
        return new AppListingScreenModel(context);
    }

}
