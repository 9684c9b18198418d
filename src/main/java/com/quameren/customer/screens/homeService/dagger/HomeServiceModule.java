/*
 * Supplies the home service screen's collaborators, all built around the one activity given to the
 * constructor: the activity itself, a view and a model made from it, and a presenter joining the
 * model and view.
 */
package com.quameren.customer.screens.homeService.dagger;

import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.screens.homeService.core.HomeServiceModel;
import com.quameren.customer.screens.homeService.core.HomeServicePresenter;
import com.quameren.customer.screens.homeService.core.HomeServiceView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class HomeServiceModule {
    private HomeServiceActivity context;

    public HomeServiceModule(HomeServiceActivity context) {
        this.context = context;
    }

    @Provides
    HomeServicePresenter providePresenter(HomeServiceModel model, HomeServiceView view) {
        // Each call creates a new CompositeDisposable, so no two presenters built here share one.
        CompositeDisposable allRequestDisposable = new CompositeDisposable();
        return new HomeServicePresenter(model, view, allRequestDisposable);
    }


    @Provides
    HomeServiceView provideSplashView(HomeServiceActivity context) {
        return new HomeServiceView(context);
    }

    @Provides
    HomeServiceActivity provideContext() {
        return context;
    }

    @Provides
    HomeServiceModel provideSplashModel(HomeServiceActivity context) {
        return new HomeServiceModel(context);
    }
}
