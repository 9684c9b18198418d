/*
 * Supplies the OTP screen's objects, all built around the OtpActivity passed to the constructor:
 * the activity itself, a view and a model made from it, and a presenter joining model and view.
 */
package com.quameren.customer.screens.Otp.dagger;

import com.quameren.customer.screens.Otp.OtpActivity;
import com.quameren.customer.screens.Otp.core.OtpModel;
import com.quameren.customer.screens.Otp.core.OtpPresenter;
import com.quameren.customer.screens.Otp.core.OtpView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class OtpModule {
  private OtpActivity context;
  public  OtpModule(OtpActivity context){
    this.context=context;
  }
  @Provides
  OtpPresenter providePresenter(OtpModel splashModel,OtpView splashView){
    // Each presenter gets its own new CompositeDisposable.
    CompositeDisposable compositeDisposable=new CompositeDisposable();
    return new OtpPresenter(splashModel,splashView,compositeDisposable);
  }
  @Provides
  OtpView provideSplashView(OtpActivity context){
    return new OtpView(context);
  }

  @Provides
  OtpActivity provideContext(){
    return context;
  }

  @Provides OtpModel provideSplashModel(OtpActivity context){
    return  new OtpModel(context);
  }

}
