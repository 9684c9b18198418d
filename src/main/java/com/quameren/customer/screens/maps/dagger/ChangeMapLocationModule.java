/*
 * Builds the map-location screen's objects around one activity instance. The activity itself is
 * provided as given, a view and a model are each built from it, and a presenter is built from that
 * model and view. Every provider is scoped, so within one component each object is created once
 * and shared; the view injected into the activity is therefore the same one the presenter holds.
 */
package com.quameren.customer.screens.maps.dagger;

import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.maps.core.ChangeMapLocationModel;
import com.quameren.customer.screens.maps.core.ChangeMapLocationPresenter;
import com.quameren.customer.screens.maps.core.ChangeMapLocationView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ChangeMapLocationModule {

    private ChangeMapLocationActivity context;

    public ChangeMapLocationModule(ChangeMapLocationActivity context) {
        this.context = context;
    }

    @Provides
    @ChangeMapLocationScope
    ChangeMapLocationPresenter providePresenter(ChangeMapLocationModel model, ChangeMapLocationView view){
        // Each presenter gets a fresh disposable container, and the scoped provider means there is
        // one per component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new ChangeMapLocationPresenter(model,view, compositeDisposable);
    }

    @Provides
    @ChangeMapLocationScope
    ChangeMapLocationView provideSplashView(ChangeMapLocationActivity context){
        return new ChangeMapLocationView(context);
    }

    @Provides
    @ChangeMapLocationScope
    ChangeMapLocationActivity provideContext(){
        return context;
    }

    @Provides
    @ChangeMapLocationScope
    ChangeMapLocationModel provideSplashModel(ChangeMapLocationActivity context){
        return new ChangeMapLocationModel(context);
    }

}
