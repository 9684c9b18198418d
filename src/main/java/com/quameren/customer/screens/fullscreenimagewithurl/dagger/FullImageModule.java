/*
 * Supplies the full-image screen's activity, view, model and presenter, each scoped so the
 * component builds one of each. The activity passed to the constructor is the root: the view and
 * the model are built from it, and the presenter is built from those two.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageModel;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImagePresenter;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FullImageModule {

    private FullImageActivity context;

    public FullImageModule(FullImageActivity activity) {
        this.context = activity;
    }

    @Provides
    @FullImageScope
    FullImagePresenter providePresenter(FullImageModel splashModel, FullImageView splashView) {
        // A new CompositeDisposable for each presenter, so it shares no subscriptions with any
        // other presenter.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new FullImagePresenter(splashModel, splashView, compositeDisposable);
    }

    @Provides
    @FullImageScope
    FullImageView provideSplashView(FullImageActivity ctx) {
        return new FullImageView(ctx);
    }

    @Provides
    @FullImageScope
    FullImageActivity provideContext() {
        return context;
    }

    @Provides
    @FullImageScope
    FullImageModel provideSplashModel(FullImageActivity ctx) {
        return new FullImageModel(ctx);
    }
}
