/*
 * Builds the offer screen's object graph and injects it into an OfferActivity. The builder
 * collects an OfferModule and an AppComponent, the constructor wires all providers once in
 * initialize, and inject passes the activity to a members injector that pulls view, presenter and
 * preference objects from those providers. The context, view, model and presenter providers are
 * wrapped in DoubleCheck, so each is created at most once per component instance.
 */
package com.quameren.customer.screens.offer.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.offer.OfferActivity;
import com.quameren.customer.screens.offer.OfferActivity_MembersInjector;
import com.quameren.customer.screens.offer.core.OfferModel;
import com.quameren.customer.screens.offer.core.OfferPresenter;
import com.quameren.customer.screens.offer.core.OfferView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfferComponent implements OfferComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<Context> getAppContextProvider;

  private MembersInjector<OfferActivity> offerActivityMembersInjector;

  private Provider<OfferActivity> provideContextProvider;

  private Provider<OfferPresenter> providePresenterProvider;

  private Provider<OfferModel> provideSplashModelProvider;

  private Provider<OfferView> provideSplashViewProvider;

  private DaggerOfferComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order: each factory captures the provider references it
    // gets at create time, so reading a field before it is set would pass null into that factory.
    this.provideContextProvider = DoubleCheck.provider(OfferModule_ProvideContextFactory.create(builder.offerModule));

    // The view and the model share the cached activity provider, so both receive the same
    // OfferActivity that was given to OfferModule.
    this.provideSplashViewProvider = DoubleCheck.provider(OfferModule_ProvideSplashViewFactory.create(builder.offerModule, provideContextProvider));

    this.provideSplashModelProvider = DoubleCheck.provider(OfferModule_ProvideSplashModelFactory.create(builder.offerModule, provideContextProvider));

    // Because the model and view providers are cached, the presenter is built around the same
    // OfferView instance that inject later places into the activity.
    this.providePresenterProvider = DoubleCheck.provider(OfferModule_ProvidePresenterFactory.create(builder.offerModule, provideSplashModelProvider, provideSplashViewProvider));

    this.getAppContextProvider = new AppComponentGetAppContext(builder.appComponent);

    // This provider is not wrapped in DoubleCheck, so no caching of AppPref is added here.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.offerActivityMembersInjector = OfferActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(OfferActivity splashActivity) {
    offerActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private OfferModule offerModule;

    private Builder() {
    }

    /**
     * Both parts are required; offerModule is checked first, so when neither is set the message
     * names OfferModule.
     */
    public OfferComponent build() {
      if (offerModule == null) {
        throw new IllegalStateException(OfferModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferComponent(this);
    }

    public Builder offerModule(OfferModule offerModule) {
      // A null argument is rejected here with a NullPointerException rather than at build time.
      this.offerModule = Preconditions.checkNotNull(offerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentGetAppContext implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentGetAppContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Fails with a NullPointerException if the application component returns a null context.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
