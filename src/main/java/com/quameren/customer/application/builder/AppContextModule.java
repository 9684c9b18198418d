/*
 * Dagger module that supplies the Context it was constructed with.
 */
package com.quameren.customer.application.builder;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class AppContextModule {

    private final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }

    /**
     * Returns the same Context object on every call; BaseApplication passes the application
     * instance.
     */
    @Provides
    Context provideAppContext(){
        return this.context;
    }

}
