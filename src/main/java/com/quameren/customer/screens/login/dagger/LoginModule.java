/*
 * Dagger module that supplies the login screen's model, view and presenter, each built around the
 * one LoginActivity passed to its constructor.
 */
package com.quameren.customer.screens.login.dagger;

import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.login.core.LoginModel;
import com.quameren.customer.screens.login.core.LoginPresenter;
import com.quameren.customer.screens.login.core.LoginView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class LoginModule {

    /**
     * The activity handed in at construction; provideContext returns it, so the model and the view
     * both receive this same instance.
     */
    private LoginActivity context;

    public LoginModule(LoginActivity context) {
        this.context = context;
    }

    @Provides
    LoginPresenter providePresenter(LoginModel model, LoginView view) {
        // Each call creates a new CompositeDisposable, so every presenter instance owns its own
        // set of subscriptions.
        CompositeDisposable disposable = new CompositeDisposable();
        return new LoginPresenter(model, view, disposable);
    }

    @Provides
    LoginView provideSplashView(LoginActivity ctx) {
        return new LoginView(ctx);
    }

    @Provides
    LoginActivity provideContext() {
        return context;
    }


    @Provides
    LoginModel provideSplashModel(LoginActivity ctx) {
        return new LoginModel(ctx);
    }
}
