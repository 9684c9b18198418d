package com.quameren.customer.application.builder;

import android.content.Context;

import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.Component;

/**
 * Parent component of every screen component. The screens name it in their
 * dependencies and reach the app context and the Rx schedulers through it.
 */
@AppScope
@Component(modules = {AppContextModule.class, RxModule.class, NetworkModule.class})
public interface AppComponent {

    Context getAppContext();

    RxSchedulers rxSchedulers();
}
