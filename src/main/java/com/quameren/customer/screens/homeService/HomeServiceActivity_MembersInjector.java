/*
 * Fills a HomeServiceActivity's view, presenter and appPref fields from three Dagger providers.
 * The create factory and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls each provider's get() once per activity and assigns the
 * results straight to the activity's fields, so those fields must stay reachable from this
 * package.
 */
package com.quameren.customer.screens.homeService;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.homeService.core.HomeServicePresenter;
import com.quameren.customer.screens.homeService.core.HomeServiceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeServiceActivity_MembersInjector implements MembersInjector<HomeServiceActivity> {

    private final Provider<HomeServiceView> viewProvider;
    private final Provider<HomeServicePresenter> presenterProvider;
    private final Provider<AppPref> appPrefProvider;

    public HomeServiceActivity_MembersInjector(
            Provider<HomeServiceView> viewProvider,
            Provider<HomeServicePresenter> presenterProvider,
            Provider<AppPref> appPrefProvider1) {

        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.appPrefProvider = appPrefProvider1;
    }

    public static MembersInjector<HomeServiceActivity> create(Provider<HomeServiceView> viewProvider,
                                                              Provider<HomeServicePresenter> presenterProvider, Provider<AppPref> appPrefProvider1) {
        return new HomeServiceActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider1);
    }

    @Override
    public void injectMembers(HomeServiceActivity instance) {
        // A null activity is rejected at once with a message, rather than failing later at the
        // first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.view = viewProvider.get();
        instance.presenter = presenterProvider.get();
        instance.appPref = appPrefProvider.get();
    }

    /**
     * This single-field variant calls get() on the given provider each time it runs and sets only
     * the view.
     */
    public static void injectView(HomeServiceActivity instance, Provider<HomeServiceView> viewProvider) {
        instance.view = viewProvider.get();
    }

    public static void injectPresenter(HomeServiceActivity instance, Provider<HomeServicePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
