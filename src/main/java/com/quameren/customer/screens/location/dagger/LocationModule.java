/*
 * Supplies the location screen's objects from the activity passed in at construction: the activity
 * itself, a LocationView and a LocationModel both built on it, and a presenter that combines those
 * two.
 */
package com.quameren.customer.screens.location.dagger;

import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.screens.location.core.LocationModel;
import com.quameren.customer.screens.location.core.LocationPresenter;
import com.quameren.customer.screens.location.core.LocationView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@LocationScope
@Module
public class LocationModule {
    private LocationPermissionActivity context;

    public LocationModule(LocationPermissionActivity context) {
        this.context = context;
    }

    @Provides
    LocationPresenter providePresenter(LocationModel model, LocationView splashView) {
        // Each presenter gets its own new CompositeDisposable, which its onDestroy disposes.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new LocationPresenter(model, splashView, subscriptions);
    }

    @Provides
    LocationView provideSplashView(LocationPermissionActivity context) {
        return new LocationView(context);
    }

    @Provides
    LocationPermissionActivity provideContext() {
        // Returns the same activity that was given to the constructor, on every call.
        return context;
    }


    @Provides
    LocationModel provideSplashModel(LocationPermissionActivity context) {
        return new LocationModel(context);
    }

}
