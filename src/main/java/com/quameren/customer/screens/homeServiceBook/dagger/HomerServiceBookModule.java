/*
 * Supplies objects built from one HomeServiceBookActivity given at construction: the activity
 * itself, a view and a model built on it, and a presenter made from that model and view with a new
 * CompositeDisposable.
 */
package com.quameren.customer.screens.homeServiceBook.dagger;

import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookModel;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookPresenter;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class HomerServiceBookModule {

    /**
     * The only state; every provided object either is this activity or is built from it.
     */
    private HomeServiceBookActivity context;

    public HomerServiceBookModule(HomeServiceBookActivity context) {
        this.context = context;
    }

    @HomerServiceBookScope
    @Provides
    HomerServiceBookPresenter providePresenter(HomerServiceBookModel splashModel, HomerServiceBookView splashView) {
        // A fresh CompositeDisposable each call; under the scope the component calls this once, so
        // one presenter owns it.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new HomerServiceBookPresenter(splashModel, splashView, compositeDisposable);
    }

    @HomerServiceBookScope
    @Provides
    HomerServiceBookView provideSplashView(HomeServiceBookActivity context) {
        return new HomerServiceBookView(context);
    }

    @HomerServiceBookScope
    @Provides
    HomeServiceBookActivity provideContext() {
        return context;
    }

    @HomerServiceBookScope
    @Provides
    HomerServiceBookModel provideSplashModel(HomeServiceBookActivity context) {
        return new HomerServiceBookModel(context);
    }
}
