/*
 * Supplies the settings activity, view, model and presenter, each scoped so that one component
 * keeps a single instance of each. The activity comes from the constructor, and the other three
 * are built from it.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.screens.setting.core.SettingScreenModel;
import com.quameren.customer.screens.setting.core.SettingScreenPresenter;
import com.quameren.customer.screens.setting.core.SettingScreenView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class SettingScreenModule {

    SettingActivity context;

    public SettingScreenModule(SettingActivity context) {
        this.context = context;
    }

    @SettingScreenScope
    @Provides
    SettingScreenPresenter providePresenter(SettingScreenModel model, SettingScreenView view) {
        // Each presenter gets its own CompositeDisposable, which the presenter disposes in
        // onDestroy.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new SettingScreenPresenter(model, view, subscriptions);
    }

    @SettingScreenScope
    @Provides
    SettingScreenView provideSplashView(SettingActivity context) {
        // Constructing the view runs the layout setup and widget binding in SettingScreenView's
        // constructor.
        return new SettingScreenView(context);
    }

    @SettingScreenScope
    @Provides
    SettingActivity provideContext() {
        return context;
    }

    @SettingScreenScope
    @Provides
    SettingScreenModel provideSplashModel(SettingActivity context) {
        return new SettingScreenModel(context);
    }
}
