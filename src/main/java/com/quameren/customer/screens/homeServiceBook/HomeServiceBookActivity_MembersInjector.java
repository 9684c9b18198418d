/*
 * Fills the activity's three injected fields from Dagger providers. injectMembers rejects a null
 * target and then takes one value from each provider per call. Whether that value is a new
 * instance depends on how each provider is bound. The static helpers set only the view or the
 * presenter on their own; appPref has no such helper.
 */
package com.quameren.customer.screens.homeServiceBook;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookPresenter;
import com.quameren.customer.screens.homeServiceBook.core.HomerServiceBookView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, fixed at construction and read on every injection.
 */
public final class HomeServiceBookActivity_MembersInjector implements MembersInjector<HomeServiceBookActivity> {
    private final Provider<HomerServiceBookView> viewProvider;

    private final Provider<HomerServiceBookPresenter> presenterProvider;

    private final Provider<AppPref> appPrefProvider;

    public HomeServiceBookActivity_MembersInjector(
        Provider<HomerServiceBookView> viewProvider,
        Provider<HomerServiceBookPresenter> presenterProvider,
        Provider<AppPref> appPrefProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.appPrefProvider = appPrefProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor: view, presenter,
     * then preferences.
     */
    public static MembersInjector<HomeServiceBookActivity> create(
        Provider<HomerServiceBookView> viewProvider,
        Provider<HomerServiceBookPresenter> presenterProvider,
        Provider<AppPref> appPrefProvider) {
        return new HomeServiceBookActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
    }

    @Override
    public void injectMembers(HomeServiceBookActivity instance) {
        // Fails before any provider is called, so a null target never consumes provider values.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried in this order: view, presenter, preferences. Any side effects of
        // creating these objects happen in the same order.
        instance.view = viewProvider.get();
        instance.presenter = presenterProvider.get();
        instance.appPref = appPrefProvider.get();
    }

    /**
     * Unlike injectMembers, this helper has no null check, so a null instance fails on the
     * assignment.
     */
    public static void injectView(HomeServiceBookActivity instance,
        Provider<HomerServiceBookView> viewProvider) {
        instance.view = viewProvider.get();
    }

    public static void injectPresenter(HomeServiceBookActivity instance,
        Provider<HomerServiceBookPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
