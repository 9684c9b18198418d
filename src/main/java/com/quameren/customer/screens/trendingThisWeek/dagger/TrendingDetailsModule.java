/*
 * Supplies the trending screen's MVP objects from the single TrendingThisWeek instance passed to
 * the constructor. That instance serves as the context for both the view and the model, and the
 * presenter is assembled from those two plus a fresh CompositeDisposable.
 */
package com.quameren.customer.screens.trendingThisWeek.dagger;

import com.quameren.customer.screens.trendingThisWeek.TrendingThisWeek;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsModel;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsPresenter;
import com.quameren.customer.screens.trendingThisWeek.core.TrendingDetailsView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class TrendingDetailsModule {

    private TrendingThisWeek context;

    public TrendingDetailsModule(TrendingThisWeek context)
    {
        this.context=context;
    }

    @Provides
    TrendingDetailsPresenter providePresenter(TrendingDetailsModel model, TrendingDetailsView view) {

        // Each call creates its own CompositeDisposable, so presenters built by separate calls
        // never share one.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new TrendingDetailsPresenter(model, view,compositeDisposable);
    }

    @Provides
    TrendingDetailsView provideSplashView(TrendingThisWeek context) {
        return new TrendingDetailsView(context);
    }


    @Provides

    TrendingThisWeek provideContext() {
        return context;
    }


    @Provides
    TrendingDetailsModel provideSplashModel(TrendingThisWeek context) {
        return new TrendingDetailsModel(context);
    }
}
