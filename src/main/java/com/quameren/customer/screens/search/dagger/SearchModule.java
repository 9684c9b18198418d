/*
 * Dagger module that supplies the search screen's presenter, view and model. It keeps the
 * SearchActivity given to its constructor and returns it from provideContext, so the view and
 * model providers both receive that same activity.
 */
package com.quameren.customer.screens.search.dagger;

import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.search.core.SearchModel;
import com.quameren.customer.screens.search.core.SearchPresenter;
import com.quameren.customer.screens.search.core.SearchView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class SearchModule {

    /**
     * Set once in the constructor; this is the activity that every provider in this module works
     * with.
     */
    private SearchActivity context;
    public  SearchModule(SearchActivity context)
    {
        this.context=context;
    }

    @Provides
    SearchPresenter providePresenter(SearchModel model, SearchView splashView)
    {
        // A new CompositeDisposable is created on each call, so each presenter gets its own
        // container for subscriptions.
        CompositeDisposable disposable = new CompositeDisposable();
        return new SearchPresenter(model, splashView,disposable);
    }
    @Provides
    SearchView provideSplashView(SearchActivity context)
    {
        return new SearchView(context);
    }

    @Provides
    SearchActivity provideContext()
    {
        return context;
    }


    @Provides
    SearchModel provideSplashModel(SearchActivity context)
    {
        return new SearchModel(context);
    }
}
