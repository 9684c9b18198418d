/*
 * Supplies the new-salon screen's activity, view, model and presenter, all built around the
 * activity handed to the constructor.
 */
package com.quameren.customer.screens.newSalonDetails.dagger;

import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonModel;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonPresenter;
import com.quameren.customer.screens.newSalonDetails.core.NewSalonView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class NewSalonModule {

    private NewSalonActivity context;

    public NewSalonModule(NewSalonActivity context){
        this.context = context;
    }

    /**
     * Each call makes a fresh CompositeDisposable and a fresh presenter. In
     * DaggerNewSalonComponent, the DoubleCheck wrapper limits this to one call per component.
     */
    @Provides
    NewSalonPresenter providePresenter(NewSalonModel model , NewSalonView view){
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new NewSalonPresenter(model , view, compositeDisposable);
    }

    @Provides
    NewSalonView provideSplashView(NewSalonActivity context){
        return new NewSalonView(context);
    }

    /**
     * Returns the activity stored at construction; the view and model providers both receive this
     * same instance.
     */
    @Provides
    NewSalonActivity provideContext(){
        return context;
    }

    @Provides
    NewSalonModel provideSplashModel(NewSalonActivity context){
        return new NewSalonModel(context);
    }

}
