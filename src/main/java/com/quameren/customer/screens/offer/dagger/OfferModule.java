/*
 * Supplies the offer screen's objects from the one OfferActivity held since construction: the
 * activity itself, a view and a model built on it, and a presenter that combines model and view.
 * Each method builds a fresh object per call; reuse comes only from caching in the component.
 */
package com.quameren.customer.screens.offer.dagger;

import com.quameren.customer.screens.offer.OfferActivity;
import com.quameren.customer.screens.offer.core.OfferModel;
import com.quameren.customer.screens.offer.core.OfferPresenter;
import com.quameren.customer.screens.offer.core.OfferView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class OfferModule {

    private OfferActivity context;

    public OfferModule(OfferActivity context) {
        this.context = context;
    }

    @Provides
    OfferPresenter providePresenter(OfferModel model, OfferView view) {
        // Every presenter built here gets its own new CompositeDisposable.
        CompositeDisposable disposable = new CompositeDisposable();
        return new OfferPresenter(model, view, disposable);
    }

    @Provides
    OfferView provideSplashView(OfferActivity context) {
        return new OfferView(context);
    }

    @Provides
    OfferActivity provideContext() {
        return context;
    }

    @Provides
    OfferModel provideSplashModel(OfferActivity context) {
        return new OfferModel(context);
    }
}
