/*
 * Supplies the recent-booking screen's objects from the activity given at construction: the
 * activity itself, a view and a model each built around it, and a presenter combining model, view
 * and a new CompositeDisposable.
 */
package com.quameren.customer.screens.recentBooking.dagger;

import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.screens.recentBooking.core.RecentBookingModel;
import com.quameren.customer.screens.recentBooking.core.RecentBookingPresenter;
import com.quameren.customer.screens.recentBooking.core.RecentBookingView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class RecentBookingModule {

    private RecentBookingActivity context;

    public RecentBookingModule(RecentBookingActivity context) {
        this.context = context;
    }

    @Provides
    RecentBookingPresenter providePresenter(RecentBookingModel contentModel, RecentBookingView contentView){
        // Each call creates a fresh CompositeDisposable, so no two presenters share one.
        CompositeDisposable disposable = new CompositeDisposable();
        return new RecentBookingPresenter(contentModel,contentView,disposable);
    }

    @Provides
    RecentBookingView provideSplashView(RecentBookingActivity context){
        return new RecentBookingView(context);
    }

    /**
     * Returns the activity passed to the constructor; the view and model provider methods receive
     * it as their parameter.
     */
    @Provides
    RecentBookingActivity provideContext(){
        return context;
    }

    @Provides
    RecentBookingModel provideSplashModel(RecentBookingActivity context){
        return new RecentBookingModel(context);
    }

}
