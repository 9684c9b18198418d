/*
 * Supplies the OTP screen's model, view and presenter, all built around the one OtpActivity given
 * to the constructor and returned by provideContext().
 */
package com.quameren.customer.screens.SignUpOtp.dagger;

import com.quameren.customer.screens.SignUpOtp.OtpActivity;
import com.quameren.customer.screens.SignUpOtp.core.OtpModel;
import com.quameren.customer.screens.SignUpOtp.core.OtpPresenter;
import com.quameren.customer.screens.SignUpOtp.core.OtpView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class OtpModule {

    private OtpActivity context;

    public OtpModule(OtpActivity context) {
        this.context = context;
    }

    @Provides
    OtpPresenter providePresenter(OtpModel model,OtpView splashView) {
        // Each call builds a fresh CompositeDisposable, so every presenter instance owns its own
        // set of subscriptions rather than sharing one.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new OtpPresenter(model, splashView, compositeDisposable);
    }

    @Provides
    OtpView provideSplashView(OtpActivity context) {
        return new OtpView(context);
    }

    @Provides
    OtpActivity provideContext(){
        return context;
    }

    /**
     * Takes the activity as a parameter, so the graph supplies it through provideContext() instead
     * of reading the field directly.
     */
    @Provides
    OtpModel provideSplashModel(OtpActivity context) {
        return new OtpModel(context);
    }

}
