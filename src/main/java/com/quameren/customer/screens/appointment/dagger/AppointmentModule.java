/*
 * Supplies the appointment screen's objects from one AppointmentActivity: the activity itself, a
 * view and a model built from it, and a presenter built from that model and view with a new
 * CompositeDisposable.
 */
package com.quameren.customer.screens.appointment.dagger;

import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.screens.appointment.core.AppointmentModel;
import com.quameren.customer.screens.appointment.core.AppointmentPresenter;
import com.quameren.customer.screens.appointment.core.AppointmentView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class AppointmentModule {

    /**
     * The activity passed in at construction; every provider that needs a context receives this
     * same instance.
     */
    private AppointmentActivity context;

    public AppointmentModule(AppointmentActivity context) {
        this.context = context;
    }

    @Provides
    AppointmentActivity provideContext() {
        return context;
    }

    @Provides
    AppointmentPresenter providePresenter(AppointmentModel model, AppointmentView view) {
        // A new CompositeDisposable is created on every call, so each presenter gets its own
        // container.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new AppointmentPresenter(model, view, compositeDisposable);
    }

    @Provides
    AppointmentView provideSplashView(AppointmentActivity context) {
        return new AppointmentView(context);
    }

    @Provides
    AppointmentModel provideSplashModel(AppointmentActivity context) {
        return new AppointmentModel(context);
    }
}
