/*
 * Implements the listing screen component. It chains factories into providers when it is built and
 * passes the activity to a members injector on inject. The Builder needs both the screen module
 * and the AppComponent, and build throws if either is missing. The context, view, model and
 * presenter providers are wrapped in DoubleCheck, so each is created once per component and
 * shared. Schedulers are fetched from AppComponent on every request.
 */
package com.quameren.customer.screens.applisting.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.applisting.AppListingActivity_MembersInjector;
import com.quameren.customer.screens.applisting.core.AppListingScreenModel;
import com.quameren.customer.screens.applisting.core.AppListingScreenPresenter;
import com.quameren.customer.screens.applisting.core.AppListingScreenView;
import com.quameren.customer.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppListingScreenComponent implements AppListingScreenComponent {
  private Provider<AppListingActivity> provideContextProvider;

  private Provider<AppListingScreenView> provideSplashViewProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<AppListingScreenModel> provideSplashModelProvider;

  private Provider<AppListingScreenPresenter> providePresenterProvider;

  private MembersInjector<AppListingActivity> appListingActivityMembersInjector;

  private DaggerAppListingScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built after the ones it depends on. The view and model providers take
    // provideContextProvider, and the presenter provider takes the scheduler, model and view
    // providers.
    this.provideContextProvider = DoubleCheck.provider(AppListingScreenModule_ProvideContextFactory.create(builder.appListingScreenModule));

    this.provideSplashViewProvider = DoubleCheck.provider(AppListingScreenModule_ProvideSplashViewFactory.create(builder.appListingScreenModule, provideContextProvider));

    // This provider is not wrapped in DoubleCheck, so each request calls
    // appComponent.rxSchedulers(); whether that returns the same object depends on AppComponent.
    this.rxSchedulersProvider = new com_quameren_customer_application_builder_AppComponent_rxSchedulers(builder.appComponent);

    this.provideSplashModelProvider = DoubleCheck.provider(AppListingScreenModule_ProvideSplashModelFactory.create(builder.appListingScreenModule, provideContextProvider));

    this.providePresenterProvider = DoubleCheck.provider(AppListingScreenModule_ProvidePresenterFactory.create(builder.appListingScreenModule, rxSchedulersProvider, provideSplashModelProvider, provideSplashViewProvider));

    // The injector gets the same scoped view provider as the presenter factory, so the activity's
    // view field and the presenter's view are one instance.
    this.appListingActivityMembersInjector = AppListingActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(AppListingActivity activity) {
    // Injecting a second activity with the same component reuses the cached instances, which hold
    // the activity given to the module.
    appListingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppListingScreenModule appListingScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AppListingScreenComponent build() {
      // Both checks run before construction, so a component is never built with a missing
      // dependency.
      if (appListingScreenModule == null) {
        throw new IllegalStateException(AppListingScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppListingScreenComponent(this);
    }

    public Builder appListingScreenModule(AppListingScreenModule appListingScreenModule) {
      // A null argument fails here with a NullPointerException, rather than later in build.
      this.appListingScreenModule = Preconditions.checkNotNull(appListingScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_quameren_customer_application_builder_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    private final AppComponent appComponent;

    com_quameren_customer_application_builder_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      // A null from AppComponent.rxSchedulers() fails here rather than inside the presenter.
      return Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
