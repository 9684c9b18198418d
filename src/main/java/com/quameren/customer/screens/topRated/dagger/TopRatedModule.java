/*
 * Supplies the top-rated screen's parts from the one TopRatedActivity given at construction: the
 * activity itself, a view and a model built around it, and a presenter that combines the model and
 * the view.
 */
package com.quameren.customer.screens.topRated.dagger;

import com.quameren.customer.screens.topRated.TopRatedActivity;
import com.quameren.customer.screens.topRated.core.TopRatedModel;
import com.quameren.customer.screens.topRated.core.TopRatedPresenter;
import com.quameren.customer.screens.topRated.core.TopRatedView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class TopRatedModule {
    private TopRatedActivity context;

    public TopRatedModule(TopRatedActivity context) {
        this.context = context;
    }

    @Provides
    TopRatedPresenter providePresenter(TopRatedModel topRatedModel, TopRatedView splashView) {
        // A fresh CompositeDisposable is made on each call. The component caches the presenter, so
        // there is one per component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new TopRatedPresenter( topRatedModel,  splashView, compositeDisposable);

    }



    @Provides
    TopRatedView provideSplashView(TopRatedActivity context) {
        return new TopRatedView(context);
    }

    @Provides
    TopRatedActivity provideContext() {
        // Returns the activity passed to the constructor, the same instance on every call.
        return context;
    }

    @Provides
    TopRatedModel provideSplashModel(TopRatedActivity context) {
        return new TopRatedModel(context);
    }


}
