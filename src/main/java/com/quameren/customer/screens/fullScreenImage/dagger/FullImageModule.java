/*
 * Supplies the full-image screen's activity, view, model and presenter, with the activity handed
 * in at construction. View, model and presenter are scoped, so one component yields one of each.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import com.quameren.customer.screens.fullScreenImage.FullImageActivity;
import com.quameren.customer.screens.fullScreenImage.core.FullImageModel;
import com.quameren.customer.screens.fullScreenImage.core.FullImagePresenter;
import com.quameren.customer.screens.fullScreenImage.core.FullImageView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FullImageModule {

    private FullImageActivity context;

    public FullImageModule(FullImageActivity context){
        this.context = context;
    }

    @Provides
    @FullImageScope
    FullImagePresenter providePresenter(FullImageModel model,FullImageView view){
        // Each presenter owns a fresh CompositeDisposable, which it disposes in onDestroy.
        CompositeDisposable disposables = new CompositeDisposable();
        return new FullImagePresenter(model, view, disposables);
    }

    @FullImageScope
    @Provides
    FullImageView provideSplashView(FullImageActivity context){
        return new FullImageView(context);
    }

    @Provides
    FullImageActivity provideContext(){
        // Unscoped, yet always returns the same activity stored by the constructor.
        return context;
    }

    @FullImageScope
    @Provides
    FullImageModel provideSplashModel(FullImageActivity fullImageActivity){
        return new FullImageModel(fullImageActivity);
    }


}
