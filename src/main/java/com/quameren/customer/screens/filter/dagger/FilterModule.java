/*
 * Supplies the filter screen's activity, view, model and presenter, all built around one
 * FilterActivity handed in through the constructor.
 */
package com.quameren.customer.screens.filter.dagger;

import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.filter.core.FilterModel;
import com.quameren.customer.screens.filter.core.FilterPresenter;
import com.quameren.customer.screens.filter.core.FilterView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class FilterModule {

    private FilterActivity context;

    public FilterModule(FilterActivity context) {

        this.context = context;
    }

    @Provides
    FilterPresenter providePresenter(FilterModel filterModel, FilterView view) {
        // Each presenter gets its own new CompositeDisposable, and the component's DoubleCheck
        // wrapper means this runs once per component.
        CompositeDisposable disposable = new CompositeDisposable();
        return new FilterPresenter(filterModel, view, disposable);
    }

    @Provides
    FilterView provideSplashView(FilterActivity context) {
        return new FilterView(context);
    }

    @Provides
    FilterActivity provideContext() {
        return this.context;
    }

    @Provides
    FilterModel provideSplashModel(FilterActivity context) {
        return new FilterModel(context);
    }

}
