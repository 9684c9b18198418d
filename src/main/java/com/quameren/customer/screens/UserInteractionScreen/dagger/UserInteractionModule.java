/*
 * Supplies the screen's view, model and presenter, all built around the activity passed in at
 * construction; each provider is scoped, so one component makes each object once.
 */
package com.quameren.customer.screens.UserInteractionScreen.dagger;

import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionModel;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionPresenter;
import com.quameren.customer.screens.UserInteractionScreen.core.UserInteractionView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class UserInteractionModule {
    private UserInteractionActivity context;

    public UserInteractionModule(UserInteractionActivity context) {
        this.context = context;
    }

    @UserInteractionScope
    @Provides
    UserInteractionPresenter providePresenter(UserInteractionModel model, UserInteractionView view) {
        // Each presenter gets its own new CompositeDisposable, which its onDestroy later disposes.
        CompositeDisposable disposable = new CompositeDisposable();
        return new UserInteractionPresenter(model, view, disposable);
    }

    @UserInteractionScope
    @Provides
    UserInteractionView provideSplashView(UserInteractionActivity context) {
        // Creating the view inflates the layout and starts the video, so this runs when the
        // component first needs the view.
        return new UserInteractionView(context);
    }

    @UserInteractionScope
    @Provides
    UserInteractionActivity provideContext() {
        return context;
    }

    @UserInteractionScope
    @Provides
    UserInteractionModel provideSplashModel(UserInteractionActivity ctx) {
        return new UserInteractionModel(ctx);
    }
}
