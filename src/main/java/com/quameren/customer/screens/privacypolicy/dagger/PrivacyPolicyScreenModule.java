/*
 * Supplies the screen's objects: the activity passed to the constructor, a view and a model each
 * built from that activity, and a presenter built from the model and view. Every binding carries
 * the screen scope, so one component returns a single instance of each.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenModel;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenPresenter;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class PrivacyPolicyScreenModule {

    PrivacyPolicyActivity context;

    public PrivacyPolicyScreenModule(PrivacyPolicyActivity context) {
        this.context = context;
    }

    @PrivacyPolicyScreenScope
    @Provides
    PrivacyPolicyScreenPresenter providePresenter(
            PrivacyPolicyScreenModel model,
            PrivacyPolicyScreenView screenView
    ) {
        // Each presenter gets its own container. Because the presenter is scoped, one container is
        // made per component, and disposing it in onDestroy touches no other screen.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new PrivacyPolicyScreenPresenter(model, screenView, subscriptions);
    }

    @PrivacyPolicyScreenScope
    @Provides
    PrivacyPolicyScreenView provideSplashView(PrivacyPolicyActivity context) {
        return new PrivacyPolicyScreenView(context);
    }

    @PrivacyPolicyScreenScope
    @Provides
    PrivacyPolicyActivity provideContext() {
        return context;
    }

    @PrivacyPolicyScreenScope
    @Provides
    PrivacyPolicyScreenModel provideSplashModel(PrivacyPolicyActivity context) {
        return new PrivacyPolicyScreenModel(context);
    }
}
