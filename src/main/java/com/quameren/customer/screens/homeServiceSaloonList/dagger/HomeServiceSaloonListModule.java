/*
 * Supplies the screen's objects from the activity given to the constructor: the activity itself, a
 * view and a model built around it, and a presenter that combines model and view.
 */
package com.quameren.customer.screens.homeServiceSaloonList.dagger;

import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListModel;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListPresenter;
import com.quameren.customer.screens.homeServiceSaloonList.core.HomeServiceSaloonListView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class HomeServiceSaloonListModule {
    private HomeServiceSaloonListActivity context;

    public HomeServiceSaloonListModule(HomeServiceSaloonListActivity saloonListActivity) {
        this.context = saloonListActivity;
    }

    @Provides
    HomeServiceSaloonListPresenter providePresenter(HomeServiceSaloonListModel model, HomeServiceSaloonListView view) {
        // Each call makes a fresh CompositeDisposable for the new presenter; the component caches
        // the presenter, so one is made per component.
        CompositeDisposable disposable = new CompositeDisposable();
        return new HomeServiceSaloonListPresenter(model, view, disposable);
    }

    @Provides
    HomeServiceSaloonListView provideSplashView(HomeServiceSaloonListActivity context) {
        return new HomeServiceSaloonListView(context);
    }

    @Provides
    HomeServiceSaloonListActivity provideContext() {
        // Returns the same activity on every call; the view and the model both receive it.
        return context;
    }

    @Provides
    HomeServiceSaloonListModel provideSplashModel(HomeServiceSaloonListActivity context) {
        return new HomeServiceSaloonListModel(context);
    }
}
