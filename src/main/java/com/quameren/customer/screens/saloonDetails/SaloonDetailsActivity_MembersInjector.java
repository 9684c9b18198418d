/*
 * Fills the three @Inject fields of SaloonDetailsActivity from providers. The component obtains an
 * instance through create and calls injectMembers on the activity. Each injectMembers call asks
 * every provider for get(), so whether instances are shared depends on how each provider is
 * scoped. The static helpers set only a single field.
 */
package com.quameren.customer.screens.saloonDetails;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsPresenter;
import com.quameren.customer.screens.saloonDetails.core.SaloonDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaloonDetailsActivity_MembersInjector implements MembersInjector<SaloonDetailsActivity> {

    private final Provider<SaloonDetailsView> viewProvider;
    private final Provider<SaloonDetailsPresenter> presenterProvider;
    private final Provider<AppPref> appPrefProvider;

    public SaloonDetailsActivity_MembersInjector(
            Provider<SaloonDetailsView> viewProvider,
            Provider<SaloonDetailsPresenter> presenterProvider,
            Provider<AppPref> appPrefProvider
    ) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.appPrefProvider = appPrefProvider;
    }

    public static MembersInjector<SaloonDetailsActivity> create(
            Provider<SaloonDetailsView> viewProvider,
            Provider<SaloonDetailsPresenter> presenterProvider,
            Provider<AppPref> appPrefProvider
    ) {
        return new SaloonDetailsActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
    }

    @Override
    public void injectMembers(SaloonDetailsActivity instance) {
        // A null target is rejected before any provider is asked, so a bad call triggers no
        // provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Fields are assigned directly, so they must stay visible from this package: view and
        // presenter are package-private, and appPref is public.
        instance.view = viewProvider.get();
        instance.presenter = presenterProvider.get();
        instance.appPref = appPrefProvider.get();
    }

    /**
     * Only view and presenter have single-field helpers; appPref is set only through
     * injectMembers.
     */
    public static void injectView(SaloonDetailsActivity instance, Provider<SaloonDetailsView> viewProvider) {
        instance.view = viewProvider.get();
    }

    public static void injectPresenter(SaloonDetailsActivity instance, Provider<SaloonDetailsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
