/*
 * Dagger module whose provider builds the app's Rx scheduler set.
 */
package com.quameren.customer.application.builder;

import com.quameren.customer.utils.rx.AppRxSchedulers;
import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.Module;
import dagger.Provides;

@Module
public class RxModule {

    @Provides
    RxSchedulers provideRxSchedulers() {
        // Unscoped, so each call returns a new AppRxSchedulers.
        return new AppRxSchedulers();
    }

}
