/*
 * Supplies the appointment edit screen's objects: the activity given to the constructor, plus a
 * view, model and presenter built from it. Every provider is AppointmentScope-scoped, so one
 * component hands out a single instance of each. The presenter receives that same view and model,
 * plus its own CompositeDisposable.
 */
package com.quameren.customer.screens.appointmentedit.dagger;

import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.appointmentedit.core.AppointmentModel;
import com.quameren.customer.screens.appointmentedit.core.AppointmentPresenter;
import com.quameren.customer.screens.appointmentedit.core.AppointmentView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class AppointmentModule {

    /**
     * The activity that every other provider here depends on; it is fixed at construction.
     */
    private AppointmentEditActivity context;

    public AppointmentModule(AppointmentEditActivity context) {
        this.context = context;
    }

    @AppointmentScope
    @Provides
    AppointmentPresenter providePresenter(final AppointmentModel splashModel,final AppointmentView splashView) {
        // A new container for each presenter, so disposing it affects only this presenter's
        // subscriptions.
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new AppointmentPresenter(splashModel, splashView, compositeDisposable);
    }

    @AppointmentScope
    @Provides
    AppointmentView provideSplashView(final AppointmentEditActivity context) {
        return new AppointmentView(context);
    }

    @AppointmentScope
    @Provides
    AppointmentEditActivity provideContext() {
        return context;
    }

    @AppointmentScope
    @Provides
    AppointmentModel provideSplashModel(final AppointmentEditActivity context) {
        return new AppointmentModel(context);
    }

}
