/*
 * Supplies the saloon booking screen's activity, view, model and presenter, each kept once per
 * component by SaloonBookScope. The activity passed to the constructor is the root of the graph:
 * the view and the model are built from it, and the presenter is built from those two.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonBook.core.SaloonBookModel;
import com.quameren.customer.screens.saloonBook.core.SaloonBookPresenter;
import com.quameren.customer.screens.saloonBook.core.SaloonBookView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class SaloonBookModule {
    private SaloonBookActivity context;

    public SaloonBookModule(SaloonBookActivity context) {
        this.context = context;
    }

    @SaloonBookScope
    @Provides
    SaloonBookPresenter providePresenter( SaloonBookModel model, SaloonBookView view) {
        // Each presenter gets its own CompositeDisposable; because of the scope, that means one
        // per component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new SaloonBookPresenter(model, view, compositeDisposable);
    }


    @SaloonBookScope
    @Provides
    SaloonBookView provideSplashView( SaloonBookActivity context){
        return new SaloonBookView(context);
    }


    @SaloonBookScope
    @Provides
    SaloonBookActivity provideContext(){
        return context;
    }


    @SaloonBookScope
    @Provides
    SaloonBookModel provideSplashModel(SaloonBookActivity context){
        return new SaloonBookModel(context);
    }
}
