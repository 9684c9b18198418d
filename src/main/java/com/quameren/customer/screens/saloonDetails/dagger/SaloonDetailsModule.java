/*
 * Supplies the salon details screen's objects, all built around the single activity passed to the
 * constructor. The view and the model each wrap that activity, and the presenter combines them.
 */
package com.quameren.customer.screens.saloonDetails.dagger;

import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsModel;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsPresenter;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class SaloonDetailsModule {
    private SaloonDetailsActivity context;

    public SaloonDetailsModule(SaloonDetailsActivity context) {
        this.context=context;
    }

    @Provides
    SaloonDetailsPresenter providePresenter(SaloonDetailsModel model, SaloonDetailsView view) {
        // A new CompositeDisposable is made on every call, so presenters built here never share
        // one.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new SaloonDetailsPresenter(model, view, compositeDisposable);
    }

    @Provides
    SaloonDetailsView provideSplashView(SaloonDetailsActivity sallonListActivity) {
        return new SaloonDetailsView(sallonListActivity);
    }

    @Provides
    SaloonDetailsActivity provideContext() {
        return context;
    }

    @Provides
    SaloonDetailsModel provideSplashModel(SaloonDetailsActivity context) {
        return new SaloonDetailsModel(context);
    }


}
