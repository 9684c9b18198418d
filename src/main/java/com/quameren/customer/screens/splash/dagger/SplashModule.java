/*
 * Dagger module that supplies the splash screen's objects from the one SplashActivity passed in at
 * construction. It provides the activity itself, a SplashModel and a SplashView built around it,
 * and a presenter that combines them. No provider method is scoped, so each request builds new
 * instances.
 */
package com.quameren.customer.screens.splash.dagger;

import com.quameren.customer.screens.splash.SplashActivity;
import com.quameren.customer.screens.splash.core.SplashModel;
import com.quameren.customer.screens.splash.core.SplashPresenter;
import com.quameren.customer.screens.splash.core.SplashView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class SplashModule {
    private SplashActivity context;

    public SplashModule(SplashActivity context) {
        this.context = context;
    }

    @Provides
    SplashPresenter providePresenter(SplashModel splashModel, SplashView splashView) {
        // Each presenter gets a new CompositeDisposable, because the presenter disposes it for
        // good in onDestroy.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new SplashPresenter(splashModel, splashView, compositeDisposable);
    }

    @Provides
    SplashView provideSplashView(SplashActivity context) {
        return new SplashView(context);
    }

    @Provides
    SplashActivity provideContext() {
        return context;
    }

    @Provides
    SplashModel provideSplashModel(SplashActivity context) {
        return new SplashModel(context);
    }
}
