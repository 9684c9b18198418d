/*
 * Supplies the sign-up screen's objects from the single SignUpActivity passed to the constructor:
 * that activity feeds the view and the model, and those two feed the presenter.
 */
package com.quameren.customer.screens.signup.dagger;

import com.quameren.customer.screens.signup.SignUpActivity;
import com.quameren.customer.screens.signup.core.SignUpModel;
import com.quameren.customer.screens.signup.core.SignUpPresenter;
import com.quameren.customer.screens.signup.core.SignUpView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class SignUpModule {

    private SignUpActivity context;

    public SignUpModule(SignUpActivity context) {
        this.context = context;
    }

    @Provides
    SignUpPresenter providePresenter(SignUpModel model, SignUpView view) {
        // A fresh CompositeDisposable is made on every call and belongs to the presenter that
        // receives it; the component memoizes the result, giving one per component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new SignUpPresenter(model, view, compositeDisposable);
    }



    @Provides
    SignUpView provideSplashView(SignUpActivity splashActivity) {
        return new SignUpView(splashActivity);
    }

    @Provides
    SignUpActivity provideContext() {
        return context;
    }

    @Provides
    SignUpModel provideSplashModel(SignUpActivity context) {
        return new SignUpModel(context);
    }
}
