/*
 * Dagger module that supplies the OTP screen's activity, view, model and presenter, each built
 * around the activity passed to the constructor.
 */
package com.quameren.customer.screens.LoginOtp.dagger;

import com.quameren.customer.screens.LoginOtp.OtpActivity;
import com.quameren.customer.screens.LoginOtp.core.OtpModel;
import com.quameren.customer.screens.LoginOtp.core.OtpPresenter;
import com.quameren.customer.screens.LoginOtp.core.OtpView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class OtpModule {

    private OtpActivity context;

    public OtpModule(OtpActivity context) {
        this.context = context;
    }

    @Provides
    OtpPresenter providePresenter(OtpModel model, OtpView view) {
        // Each call builds a fresh CompositeDisposable and hands it to the presenter it creates.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new OtpPresenter(model, view, compositeDisposable);
    }

    @Provides
    OtpView provideSplashView(OtpActivity context) {
        return new OtpView(context);
    }

    @Provides
    OtpActivity provideContext() {
        return context;
    }

    @Provides
    OtpModel provideSplashModel(OtpActivity context) {
        return new OtpModel(context);
    }
    
}
