/*
 * Supplies the home screen's objects from the HomeActivity passed to its constructor: the activity
 * itself, a view and a model built on it, and a presenter built from that model and view. Each
 * method creates a new object per call, so sharing depends on the caching the component applies.
 */
package com.quameren.customer.screens.home.dagger;

import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.core.HomeScreenModel;
import com.quameren.customer.screens.home.core.HomeScreenPresenter;
import com.quameren.customer.screens.home.core.HomeScreenView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class HomeScreenModule {

    HomeActivity context;

    public HomeScreenModule(HomeActivity context) {
        this.context = context;
    }

    @Provides
    HomeScreenPresenter providePresenter(HomeScreenModel model, HomeScreenView splashView){
        // Every presenter gets its own new container, which that presenter disposes in onDestroy.
        CompositeDisposable subscriptions=new CompositeDisposable();
        return new HomeScreenPresenter(model, splashView, subscriptions);
    }

    @Provides
    HomeScreenView provideSplashView(HomeActivity context){
        return new HomeScreenView(context);
    }

    @Provides
    HomeActivity provideContext(){
        return context;
    }

    @Provides
    HomeScreenModel provideSplashModel(HomeActivity context){
        return new HomeScreenModel(context);
    }
}
